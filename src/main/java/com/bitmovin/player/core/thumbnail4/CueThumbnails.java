package com.bitmovin.player.core.thumbnail4;

import android.net.Uri;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.sources.TimeFormatter;
import com.bitmovin.player.core.sources.UriUtils;

import dp.k_2;
import dp.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ko.p_2;

import app.util2.j_2;

public abstract class CueThumbnails {
    /**
     * Builds a thumbnail from the first cue of a timed group. It returns null when that cue's text
     * is null or fails the m_2.h1 check.
     */
    public static final Thumbnail createThumbnail(CuesWithTiming timing, String uri) {
        String baseUri = uri;
        List cues = timing.cues;
        Cue cue = (Cue) p_2.u0(cues);
        CharSequence cueText = cue.text;
        Thumbnail thumbnail;
        if (cueText == null || m_2.h1(cueText)) {
            thumbnail = null;
        } else {
            String text = String.valueOf(cue.text);
            List textParts = m_2.x1(text, new String[]{"#"}, 2, 2);
            ArrayList parts = p_2.F0(j_2.G(""), textParts);
            String path = (String) parts.get(0);
            String fragment = (String) parts.get(1);
            int x;
            int y;
            int width;
            int height;
            // For "sprite.jpg#xywh=0,0,160,90" the keys x, y, w, h pair with 0, 0, 160, 90, giving
            // x=0, y=0, width=160, height=90. Keys are lowercased, so "XYWH" works the same.
            if (m_2.X0(fragment, "=", false)) {
                List keyValue = m_2.x1(fragment, new String[]{"="}, 2, 2);
                String keys = (String) keyValue.get(0);
                String values = (String) keyValue.get(1);
                Locale locale = Locale.getDefault();
                String lowerKeys = keys.toLowerCase(locale);
                char[] keyChars = lowerKeys.toCharArray();
                Iterable valueList = m_2.x1(values, new String[]{","}, 0, 6);
                // each key character is paired with the value at the same position
                int length = keyChars.length;
                int min = Math.min(ko.m_2.g0(valueList, 10), length);
                ArrayList<jo.g_2> pairs = new ArrayList<>(min);
                int index = 0;
                for (Object value : valueList) {
                    // Values beyond the number of keys are dropped, and keys without a value stay
                    // unset.
                    if (index >= length) {
                        break;
                    }
                    Character character = keyChars[index];
                    pairs.add(new jo.g_2(character, value));
                    index++;
                }
                // -1 marks a coordinate that is absent, unparsable or given under an unknown key.
                // Without "=" in the fragment, all four stay -1.
                x = -1;
                y = -1;
                width = -1;
                height = -1;
                for (jo.g_2 pair : pairs) {
                    char key = (Character) pair.x;
                    // A value that does not parse leaves that coordinate at its previous value.
                    Number number = k_2.V0((String) pair.y);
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
            double startTime = TimeFormatter.microsToSeconds(timing.startTimeUs);
            double endTime = TimeFormatter.microsToSeconds(timing.endTimeUs);
            Uri imageUri = UriUtils.toUri(path);
            // relative image paths are resolved against the directory of the track uri
            int lastSlash = m_2.j1(uri, "/", 6);
            if (lastSlash != -1) {
                baseUri = uri.substring(0, lastSlash);
            }
            Uri base = Uri.parse(baseUri);
            if (!imageUri.isAbsolute()) {
                imageUri = base.buildUpon().appendPath(imageUri.toString()).build();
            }
            // Times are converted from microseconds to seconds, and the full cue text is kept with
            // the thumbnail.
            thumbnail = new Thumbnail(startTime, endTime, x, y, width, height, imageUri, text);
        }
        return thumbnail;
    }
}
