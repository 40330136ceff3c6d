/*
 * Static helpers map small integer codes, numbered from 1, to names and, for 23 error codes, to
 * numeric native codes, alongside a flow-collecting helper. The name lookups return the text
 * "null" for codes they don't know, while toNativeCode and toLayoutAnimationName throw instead.
 * toLayoutAnimationName relies on toAnimationTypeName only to build its error message.
 */
package media.common;

import ip.h_2;
import ip.i_2;

import app.flow2.TransformCollector;
import enums.EnumValues;

public abstract class EnumCodes {

    /**
     * The argument 23 equals the number of codes handled by toErrorCodeName and toNativeCode.
     */
    public static int[] _values() {
        return EnumValues.createValues(23);
    }

    /**
     * Codes 1 and 2 are the only known ones; anything else, including 0, yields the four-letter
     * string "null", not a null reference.
     */
    public static String toActionName(int code) {
        if (code == 1) {
            return "LOAD";
        }
        if (code != 2) {
            return "null";
        }
        return "PLAY";
    }

    /**
     * Codes 1 to 4 map to names and every other code, as in the other name lookups, gives the
     * string "null".
     */
    public static String toAnimationPropertyName(int code) {
        if (code == 1) {
            return "OPACITY";
        }
        if (code == 2) {
            return "SCALE_X";
        }
        if (code == 3) {
            return "SCALE_Y";
        }
        if (code != 4) {
            return "null";
        }
        return "SCALE_XY";
    }

    public static String toAnimationTypeName(int code) {
        if (code == 1) {
            return "CREATE";
        }
        if (code == 2) {
            return "UPDATE";
        }
        if (code != 3) {
            return "null";
        }
        return "DELETE";
    }

    /**
     * This and toNativeCode share the numbering 1 to 23, so one code gives a name here and its
     * number there, e.g. 5 gives VAST_LOAD_TIMEOUT and 301.
     */
    public final static String toErrorCodeName(int code) {
        switch (code) {
            case 1:
                return "INTERNAL_ERROR";
            case 2:
                return "VAST_MALFORMED_RESPONSE";
            case 3:
                return "UNKNOWN_AD_RESPONSE";
            case 4:
                return "VAST_TRAFFICKING_ERROR";
            case 5:
                return "VAST_LOAD_TIMEOUT";
            case 6:
                return "VAST_TOO_MANY_REDIRECTS";
            case 7:
                return "VAST_NO_ADS_AFTER_WRAPPER";
            case 8:
                return "VIDEO_PLAY_ERROR";
            case 9:
                return "VAST_MEDIA_LOAD_TIMEOUT";
            case 10:
                return "VAST_LINEAR_ASSET_MISMATCH";
            case 11:
                return "OVERLAY_AD_PLAYING_FAILED";
            case 12:
                return "OVERLAY_AD_LOADING_FAILED";
            case 13:
                return "VAST_NONLINEAR_ASSET_MISMATCH";
            case 14:
                return "COMPANION_AD_LOADING_FAILED";
            case 15:
                return "UNKNOWN_ERROR";
            case 16:
                return "VAST_EMPTY_RESPONSE";
            case 17:
                return "FAILED_TO_REQUEST_ADS";
            case 18:
                return "VAST_ASSET_NOT_FOUND";
            case 19:
                return "ADS_REQUEST_NETWORK_ERROR";
            case 20:
                return "INVALID_ARGUMENTS";
            case 21:
                return "PLAYLIST_NO_CONTENT_TRACKING";
            case 22:
                return "UNEXPECTED_ADS_LOADED_EVENT";
            case 23:
                return "ADS_PLAYER_NOT_PROVIDED";
            default:
                return "null";
        }
    }

    /**
     * Unlike the name lookups there is no fallback: a code outside 1 to 23 reaches throw null,
     * which raises a NullPointerException. Code 1 is the only one mapped to a negative value, -1.
     */
    public final static int toNativeCode(int code) {
        switch (code) {
            case 1:
                return -1;
            case 2:
                return 100;
            case 3:
                return 1010;
            case 4:
                return 200;
            case 5:
                return 301;
            case 6:
                return 302;
            case 7:
                return 303;
            case 8:
                return 400;
            case 9:
                return 402;
            case 10:
                return 403;
            case 11:
                return 500;
            case 12:
                return 502;
            case 13:
                return 503;
            case 14:
                return 603;
            case 15:
                return 900;
            case 16:
                return 1009;
            case 17:
                return 1005;
            case 18:
                return 1007;
            case 19:
                return 1012;
            case 20:
                return 1101;
            case 21:
                return 1205;
            case 22:
                return 1206;
            case 23:
                return 1207;
            default:
                throw null;
        }
    }

    /**
     * The result of flow.collect is returned unchanged, with errorCode handed to the
     * TransformCollector that wraps collector.
     */
    public static Object collectFlow(i_2 collector, int errorCode, h_2 flow, no.d continuation) {
        return flow.collect(new TransformCollector(collector, errorCode), continuation);
    }

    /**
     * Maps 1, 2 and 3 to lowercase create, update and delete by shifting to a zero-based switch.
     */
    public static String toLayoutAnimationName(int type) {
        if (type == 0) {
            // Zero raises a NullPointerException through throw null before the switch is reached.
            throw null;
        }
        switch (type - 1) {
            case 0:
                return "create";
            case 1:
                return "update";
            case 2:
                return "delete";
            default:
                // Other values, such as 4 or negatives, throw IllegalArgumentException;
                // toAnimationTypeName has no name for them, so type 4 gives the message
                // "Unsupported LayoutAnimationType: null".
                throw new IllegalArgumentException("Unsupported LayoutAnimationType: " + toAnimationTypeName(type));
        }
    }
}
