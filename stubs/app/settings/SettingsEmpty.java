// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package app.settings;

public final class SettingsEmpty {
    public static final SettingsEmpty INSTANCE = new SettingsEmpty();

    private SettingsEmpty() {
    }
}
