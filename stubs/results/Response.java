// Stand-in (type only) for Glide's Resource under the invented name the code calls (Glide is not served).
package results;

public interface Response {
}
