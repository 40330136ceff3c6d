// Stand-in for Glide's ModelLoader under the invented name the code calls (Glide is not served).
package loaders;

public interface Loader {
}
