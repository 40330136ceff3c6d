/*
 * Turns a deficiency code into user-facing text. resolveMessage picks a string resource id
 * according to the kind of code, loads it from the Context, and then fills numbered placeholders
 * with the replacement strings in order. Error codes go through resIdForErrorCode and warning
 * codes through resIdForWarningCode. Each of these switches on the number that ErrorCodeSwitchMaps
 * stores for the constant's ordinal, not on the ordinal itself. As a result, an unmapped warning
 * gives an empty message, while an error code whose map entry matches no case throws.
 */
package com.bitmovin.player.core.errors;

import ag.c1;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.WarningCode;
import com.cellit.cellitnews.wrgb.R;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import dp.m_2;
import ko.k_2;
import app.util2.j_2;

public final class DeficiencyMessages {
    /**
     * Singleton instance; every method of the class is static and the constructor is private, so
     * the sinks touch this instance only through getClass.
     */
    public static final DeficiencyMessages INSTANCE = new DeficiencyMessages();

    private DeficiencyMessages() {
    }

    public static String resolveMessage(Context context, DeficiencyCode deficiencyCode, String... replacements) {
        Integer resIdForDeficiencyCode;
        c1.u(context, "context");
        c1.u(deficiencyCode, "deficiencyCode");
        c1.u(replacements, "replacements");
        // ErrorCode is tested first, so a code that implements both ErrorCode and WarningCode is
        // resolved as an error; a code that is neither yields null and then an empty string.
        if (deficiencyCode instanceof ErrorCode) {
            resIdForDeficiencyCode = resIdForErrorCode((ErrorCode) deficiencyCode);
        } else {
            resIdForDeficiencyCode = deficiencyCode instanceof WarningCode ? resIdForWarningCode((WarningCode) deficiencyCode) : null;
        }
        if (resIdForDeficiencyCode == null) {
            return "";
        }
        // The resource is loaded only once an id has been found, so codes without a message never
        // reach getString.
        String string = context.getString(resIdForDeficiencyCode.intValue());
        c1.t(string, "getString(...)");
        // Replaces each "{{n}}" placeholder with the n-th replacement
        Iterator iterator = k_2.l0(replacements).iterator();
        // index counts the replacements already consumed. For ["x","y"] the loop builds "{{0}}"
        // for "x" and then "{{1}}" for "y", passing each pair to m_2.s1 and keeping the returned
        // text for the next pass.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            int nextIndex = index + 1;
            // This never holds for a real array, because index is at most the number of elements
            // already read, and that number fits in an int.
            if (index < 0) {
                j_2.R();
                throw null;
            }
            String replacement = (String) iterator.next();
            StringBuilder placeholder = new StringBuilder("{{");
            // nextIndex - 1 equals index, so placeholder numbering starts at zero.
            int placeholderIndex = nextIndex - 1;
            placeholder.append(placeholderIndex);
            placeholder.append("}}");
            // string is reassigned, so each later pass works on the text produced by the earlier
            // ones.
            string = m_2.s1(string, placeholder.toString(), replacement);
            index = nextIndex;
        }
        return string;
    }

    /**
     * Player codes must map to 1..9, source codes to 1..10 and offline codes to 1..9. Any other
     * stored number, including the 0 of an unwritten map slot, throws
     * NoWhenBranchMatchedException. An ErrorCode of any other kind returns null.
     */
    private static Integer resIdForErrorCode(ErrorCode errorCode) {
        if (errorCode instanceof PlayerErrorCode) {
            int resId;
            // Example: PlayerErrorCode ordinal 3 is stored as 9, so it resolves to
            // player_timeout_error. Ordinal 4 is stored as 4 and resolves to
            // player_decoding_general_error.
            switch (ErrorCodeSwitchMaps.SwitchMaps.playerErrorCodeMap[((PlayerErrorCode) errorCode).ordinal()]) {
                case 1:
                    resId = R.string.player_general_error;
                    break;
                case 2:
                    resId = R.string.license_key_not_found;
                    break;
                case 3:
                    resId = R.string.license_authentication_failed;
                    break;
                case 4:
                    resId = R.string.player_decoding_general_error;
                    break;
                case 5:
                    resId = R.string.player_decoding_initialization_error;
                    break;
                case 6:
                    resId = R.string.player_decoding_failed_error;
                    break;
                case 7:
                    resId = R.string.player_decoding_unsupported_error;
                    break;
                case 8:
                    resId = R.string.player_decoding_capabilities_error;
                    break;
                case 9:
                    resId = R.string.player_timeout_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return resId;
        }
        // Shared message for the source and offline cases that do not set their own
        int resId = R.string.drm_unsupported;
        // Example: SourceErrorCode ordinal 6 is stored as 2 and gives drm_general. Ordinal 7 is
        // stored as 3, whose case has no body, so it keeps the preset drm_unsupported.
        if (errorCode instanceof SourceErrorCode) {
            switch (ErrorCodeSwitchMaps.SwitchMaps.sourceErrorCodeMap[((SourceErrorCode) errorCode).ordinal()]) {
                case 1:
                    resId = R.string.source_general_error;
                    break;
                case 2:
                    resId = R.string.drm_general;
                    break;
                // Leaves the preset drm_unsupported in place.
                case 3:
                    break;
                case 4:
                    resId = R.string.drm_request_failed;
                    break;
                case 5:
                    resId = R.string.drm_key_expired;
                    break;
                case 6:
                    resId = R.string.source_io_general_error;
                    break;
                case 7:
                    resId = R.string.source_io_connection_error;
                    break;
                case 8:
                    resId = R.string.source_io_timeout_error;
                    break;
                case 9:
                    resId = R.string.source_io_http_status_error;
                    break;
                case 10:
                    resId = R.string.source_io_clear_text_error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return resId;
        }
        if (errorCode instanceof OfflineErrorCode) {
            // Offline ordinals 0 to 8 map to 1 to 9 in order. Ordinal 7 shares drm_general with
            // the source list, and ordinal 8 (case 9) keeps drm_unsupported.
            switch (ErrorCodeSwitchMaps.SwitchMaps.offlineErrorCodeMap[((OfflineErrorCode) errorCode).ordinal()]) {
                case 1:
                    resId = R.string.offline_general_error;
                    break;
                case 2:
                    resId = R.string.offline_download_failed;
                    break;
                case 3:
                    resId = R.string.offline_insufficient_storage;
                    break;
                case 4:
                    resId = R.string.file_access_denied;
                    break;
                case 5:
                    resId = R.string.folder_locked;
                    break;
                case 6:
                    resId = R.string.dead_lock;
                    break;
                case 7:
                    resId = R.string.no_options_available;
                    break;
                case 8:
                    resId = R.string.drm_general;
                    break;
                case 9:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return resId;
        }
        // Reached only by an ErrorCode that is none of the three handled kinds.
        return null;
    }

    /**
     * Unlike the error lookup, a warning number that matches no case falls to default and returns
     * null instead of throwing, so resolveMessage then gives an empty string.
     */
    private static Integer resIdForWarningCode(WarningCode warningCode) {
        if (warningCode instanceof PlayerWarningCode) {
            // Only ordinal 0 is mapped, to 1; every other PlayerWarningCode reads 0 and gets null.
            switch (ErrorCodeSwitchMaps.SwitchMaps.playerWarningCodeMap[((PlayerWarningCode) warningCode).ordinal()]) {
                case 1:
                    return R.string.player_general_warning;
                default:
                    return null;
            }
        }
        if (warningCode instanceof SourceWarningCode) {
            // Cases 4 and 5 keep this preset, so source warning ordinals 4 and 5 both resolve to
            // subtitle_parsing_failed.
            Integer resId = R.string.subtitle_parsing_failed;
            // Any ordinal not written in sourceWarningCodeMap, such as 0, 6, 8 or 9, reads 0 and
            // returns null through default. Ordinal 7 gives metadata_parsing_failed and ordinal 10
            // gives drm_security_level_enforcement_failed.
            switch (ErrorCodeSwitchMaps.SwitchMaps.sourceWarningCodeMap[((SourceWarningCode) warningCode).ordinal()]) {
                case 1:
                    resId = R.string.unsupported_codec_or_format;
                    break;
                case 2:
                    resId = R.string.thumbnail_loading_failed;
                    break;
                case 3:
                    resId = R.string.thumbnail_parsing_failed;
                    break;
                case 4:
                case 5:
                    break;
                case 6:
                    resId = R.string.metadata_parsing_failed;
                    break;
                case 7:
                    resId = R.string.drm_security_level_enforcement_failed;
                    break;
                default:
                    resId = null;
                    break;
            }
            return resId;
        }
        if (warningCode instanceof OfflineWarningCode) {
            // As with player warnings, only ordinal 0 has a message.
            switch (ErrorCodeSwitchMaps.SwitchMaps.offlineWarningCodeMap[((OfflineWarningCode) warningCode).ordinal()]) {
                case 1:
                    return R.string.offline_general_warning;
                default:
                    return null;
            }
        }
        return null;
    }
}
