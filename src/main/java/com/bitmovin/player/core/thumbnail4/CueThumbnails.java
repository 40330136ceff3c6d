/*
 * Turns one timed cue into a Thumbnail. The cue text is an image path with an optional fragment
 * after "#" whose keys and comma-separated values give position and size, for example
 * "s.jpg#xywh=0,0,160,90" yields x 0, y 0, width 160 and height 90. Cue times are converted from
 * microseconds to seconds, and a relative path is resolved against the directory of the track uri.
 */
package com.bitmovin.player.core.thumbnail4;

import android.net.Uri;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.sources.UriUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


public abstract class CueThumbnails {
    /**
     * Builds a thumbnail from the first cue of a timed group. It returns null when that cue's text
     * is null or is blank.
     */
    public static final Thumbnail createThumbnail(CuesWithTiming timing, String uri) {
        String baseUri = uri;
        List cues = timing.cues;
        // Only the first cue is read; an empty cue list makes first throw.
        Cue cue = (Cue) CollectionsKt.first(cues);
        CharSequence cueText = cue.text;
        Thumbnail thumbnail;
        if (cueText == null || StringsKt.isBlank(cueText)) {
            thumbnail = null;
        } else {
            String text = String.valueOf(cue.text);
            // The limit of 2 keeps any later "#" characters inside the fragment.
            List textParts = StringsKt.split(text, new String[]{"#"}, false, 2);
            // Appending "" guarantees a second element: "s.jpg" becomes ["s.jpg", ""], so fragment
            // is empty and all values stay -1.
            List parts = CollectionsKt.plus((java.util.Collection) textParts, (Iterable) CollectionsKt.listOf(""));
            String path = (String) parts.get(0);
            String fragment = (String) parts.get(1);
            int x;
            int y;
            int width;
            int height;
            if (StringsKt.contains(fragment, "=", false)) {
                List keyValue = StringsKt.split(fragment, new String[]{"="}, false, 2);
                String keys = (String) keyValue.get(0);
                String values = (String) keyValue.get(1);
                Locale locale = Locale.getDefault();
                // Keys are lowercased, so "XYWH" works the same as "xywh".
                String lowerKeys = keys.toLowerCase(locale);
                char[] keyChars = lowerKeys.toCharArray();
                Iterable valueList = StringsKt.split(values, new String[]{","}, false, 0);
                // each key character is paired with the value at the same position
                int length = keyChars.length;
                int min = Math.min(CollectionsKt.collectionSizeOrDefault(valueList, 10), length);
                ArrayList<Pair> pairs = new ArrayList<>(min);
                int index = 0;
                // Extra values beyond the key count are dropped, and extra keys get no value:
                // "xy=5" sets x to 5 and leaves y at -1.
                for (Object value : valueList) {
                    if (index >= length) {
                        break;
                    }
                    Character character = keyChars[index];
                    pairs.add(new Pair(character, value));
                    index++;
                }
                // -1 marks a value that was not given.
                x = -1;
                y = -1;
                width = -1;
                height = -1;
                for (Pair pair : pairs) {
                    char key = (Character) pair.getFirst();
                    // Values that are not integers are skipped, keys other than x, y, w and h are
                    // ignored, and a repeated key takes its last value.
                    Number number = StringsKt.toIntOrNull((String) pair.getSecond());
                    if (number != null) {
                        int intValue = number.intValue();
                        if (key == 'x') {
                            x = intValue;
                            continue;
                        }
                        if (key == 'y') {
                            y = intValue;
                            continue;
                        }
                        if (key == 'w') {
                            width = intValue;
                            continue;
                        }
                        if (key == 'h') {
                            height = intValue;
                        }
                    }
                }
            } else {
                x = -1;
                y = -1;
                width = -1;
                height = -1;
            }
            // For example 2500000 microseconds becomes 2.5 seconds.
            double startTime = timing.startTimeUs / 1000000.0d;
            double endTime = timing.endTimeUs / 1000000.0d;
            Uri imageUri = UriUtils.toUri(path);
            // relative image paths are resolved against the directory of the track uri
            int lastSlash = uri.lastIndexOf("/");
            if (lastSlash != -1) {
                baseUri = uri.substring(0, lastSlash);
            }
            Uri base = Uri.parse(baseUri);
            if (!imageUri.isAbsolute()) {
                imageUri = base.buildUpon().appendPath(imageUri.toString()).build();
            }
            // The thumbnail keeps the full cue text, fragment included.
            thumbnail = new Thumbnail(startTime, endTime, x, y, width, height, imageUri, text);
        }
        return thumbnail;
    }
}
