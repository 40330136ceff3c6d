// Stand-in for an outside container under the invented name the code calls as app.bridge.PostButtonThemeAction: its owner and kind.
package app.bridge;

public final class PostButtonThemeAction {
    public final Object owner;
    public final int kind;

    public PostButtonThemeAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
