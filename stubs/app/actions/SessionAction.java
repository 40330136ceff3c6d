// Stand-in for an outside merged enum under the invented name the code calls (app.actions.SessionAction): its entries (Kotlin's entries list) and their keys (none known here).
package app.actions;

public enum SessionAction {
    ;

    public static final java.util.List<SessionAction> entries = java.util.Arrays.asList(values());
    public String key;
}
