// Stand-in (type only) for an outside interface under the invented name app.dispatch.PostButtonThemeAction; no member of it is called.
package app.dispatch;

public interface PostButtonThemeAction {
}
