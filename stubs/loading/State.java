// Stand-in (type only) for Glide's ModelLoader under the invented name loading.State (Glide is not served).
package loading;

public class State {
}
