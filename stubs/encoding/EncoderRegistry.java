// Stand-in for Firebase encoders' EncoderConfig under the name the code calls (encoding.EncoderRegistry; Firebase is not
// served): what an encoder configuration registers into.
package encoding;

public interface EncoderRegistry {
}
