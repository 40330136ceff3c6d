// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package app.settings;

public final class SettingsError {
    public final String message;
    public final Throwable error;

    public SettingsError(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }
}
