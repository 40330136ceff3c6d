// Stand-in for Glide's ModelLoader under the invented name the code calls (Glide is not served): type only.
package loader;

public class State {
}
