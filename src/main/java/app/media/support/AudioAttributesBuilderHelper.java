/*
 * Sets a spatialization behavior value on an AudioAttributes builder from a separate static method
 * marked DoNotInline.
 */
package app.media.support;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesBuilderHelper {
    @DoNotInline
    public static void applyAttribute(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
