/*
 * Abstract base whose static helpers average touch coordinates across pointers, make sure a
 * space-separated scope string contains openid, and build an HEVC codec string of the hvc1 form.
 * Subclasses supply release, setListener, setUrl and stop, and may override the empty reset. The
 * static helpers share no state with each other or with instances.
 */
package app.util;

import ag.c1;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.cx0;

import app.bridge.TaggedHolder;

import dp.m_2;

import ko.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class VideoUtils {
    public static final int defaultIndex = 0;

    public static final cx0 pool = new cx0(10);

    public static final byte[] annexBStartCode = new byte[]{0, 0, 0, 1};

    public static final String[] profileSpaceLabels = {"", "A", "B", "C"};

    public VideoUtils() {
    }

    /**
     * With z set, returns the mean X of all pointers except a lifting one. Otherwise it returns
     * the X of the highest-index pointer, stepping down one index when that pointer is lifting.
     * For example, three pointers at X 10, 20 and 60, with index 1 lifting, give (10 + 60) / 2 =
     * 35.
     */
    public static float getAverageX(MotionEvent motionEvent, boolean z) {
        // The pointer that is going up (ACTION_POINTER_UP) is left out
        int actionIndex = motionEvent.getActionMasked() == 6 ? motionEvent.getActionIndex() : -1;
        if (z) {
            int pointerCount = motionEvent.getPointerCount();
            float x = 0.0f;
            int i = 0;
            for (int i2 = 0; i2 < pointerCount; i2++) {
                if (i2 != actionIndex) {
                    x += motionEvent.getX(i2);
                    i++;
                }
            }
            // If the only pointer is the one lifting, both the sum and the count are zero, and the
            // float division yields NaN.
            return x / i;
        }
        int pointerCount2 = motionEvent.getPointerCount() - 1;
        if (pointerCount2 == actionIndex) {
            pointerCount2--;
        }
        return motionEvent.getX(pointerCount2);
    }

    /**
     * Uses the same pointer selection as getAverageX, applied to Y.
     */
    public static float getAverageY(MotionEvent motionEvent, boolean z) {
        // The pointer that is going up (ACTION_POINTER_UP) is left out
        int actionIndex = motionEvent.getActionMasked() == 6 ? motionEvent.getActionIndex() : -1;
        if (z) {
            int pointerCount = motionEvent.getPointerCount();
            float y = 0.0f;
            int i = 0;
            for (int i2 = 0; i2 < pointerCount; i2++) {
                if (i2 != actionIndex) {
                    y += motionEvent.getY(i2);
                    i++;
                }
            }
            return y / i;
        }
        int pointerCount2 = motionEvent.getPointerCount() - 1;
        if (pointerCount2 == actionIndex) {
            pointerCount2--;
        }
        return motionEvent.getY(pointerCount2);
    }

    /**
     * Tokens are lowercased with Locale.ROOT, so the openid check ignores case without
     * locale-specific mappings. A scope that already holds openid, in any case, is returned
     * unchanged.
     */
    public static String ensureOpenIdScope(String scope) {
        c1.u(scope, "scope");
        Iterable iterable = (Iterable) m_2.x1(scope, new String[]{" "}, 0, 6);
        ArrayList arrayList = new ArrayList(ko.m_2.g0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
            c1.t(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            arrayList.add(lowerCase);
        }
        if (arrayList.contains("openid")) {
            return scope;
        }
        // Otherwise the result is built from "openid" and the lowercased tokens rather than from
        // the original string, so the other tokens come back lowercased.
        return m_2.H1(p_2.z0(p_2.G0("openid", arrayList), " ", null, null, null, 62)).toString();
    }

    /**
     * general_profile_space must be 0 to 3 to index profileSpaceLabels, and constraint_bytes needs
     * at least six entries. For example, space 1, tier false, profile 1, flags 0x60 and level 93
     * give the prefix hvc1.A1.60.L93, and constraint bytes B0 followed by five zeros add just .B0.
     */
    public static String buildHevcCodecString(int general_profile_space, boolean general_tier_flag, int general_profile_idc, int general_profile_compatibility_flags, int[] constraint_bytes, int general_level_idc) {
        int i = 0;
        String str = profileSpaceLabels[general_profile_space];
        char c = !general_tier_flag ? 'L' : 'H';
        String prefix = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", str, general_profile_idc, general_profile_compatibility_flags, c, general_level_idc);
        StringBuilder sb = new StringBuilder(prefix);
        // Only the first six constraint bytes count; trailing zero bytes are dropped
        int length;
        int previous;
        // Walks back from the sixth byte and stops at the last nonzero one, so length ends as that
        // byte's index plus one, or 0 when all six bytes are zero.
        for (length = 6; length > 0; length = previous) {
            previous = length - 1;
            if (constraint_bytes[previous] != 0) {
                break;
            }
        }
        while (i < length) {
            sb.append(String.format(".%02X", Integer.valueOf(constraint_bytes[i])));
            i++;
        }
        return sb.toString();
    }

    public abstract void release();

    public void reset() {
    }

    public abstract void setListener(TaggedHolder callback);

    public abstract void setUrl(String streamPlayedUrl);

    public abstract void stop();
}
