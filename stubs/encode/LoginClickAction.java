// Stand-in (type only) for Glide's Options under the invented name the code calls (Glide is not served).
package encode;

public final class LoginClickAction {
}
