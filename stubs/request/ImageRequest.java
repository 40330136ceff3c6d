// Stand-in for Glide's Request under the invented name the code calls (Glide is not served): a type only.
package request;

public interface ImageRequest {
}
