/*
 * Holds one CaptionLabelProviderFactory, created when the class loads and shared by every user of
 * the field.
 */
package player.internal.events;

public abstract class PlayerDefaults {
    public static final com.bitmovin.player.core.filter.CaptionLabelProviderFactory sharedHelper = new com.bitmovin.player.core.filter.CaptionLabelProviderFactory();
}
