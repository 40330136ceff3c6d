// Stand-in for Firebase encoders' EncoderConfig under the invented name the code calls (app.encoding.EncoderConfig).
package app.encoding;

public interface EncoderConfig {
}
