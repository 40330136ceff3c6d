package ads.nonce;

/**
 * The base of the PAL consent settings (ConsentSettings compares itself with any SettingsBase).
 * No member is called on it.
 */
public abstract class SettingsBase {
}
