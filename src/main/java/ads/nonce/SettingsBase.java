package ads.nonce;

/**
 * The base of the PAL consent settings (ConsentSettings compares itself with any SettingsBase).
 * Written for this build from its one caller: no member is called on it.
 */
public abstract class SettingsBase {
}
