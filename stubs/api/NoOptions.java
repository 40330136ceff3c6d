// Stand-in for Play services' Api.ApiOptions.NoOptions (not served) under the name the app calls.
package api;

public final class NoOptions {
    public static final NoOptions NONE = new NoOptions();
}
