// Stand-in for an outside merged enum under the invented name the code calls (app.session.LorraZoRegularBinding): its entries' keys (none known here).
package app.session;

public enum LorraZoRegularBinding {
    ;

    public String key;
}
