/*
 * Translates the bit flags in a media3 Format's roleFlags into a list of MediaTrackRole values
 * under the DASH 2011 role scheme, adding one entry per set bit that it checks.
 */
package com.bitmovin.player.core.trackrole;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.MediaTrackRole;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FormatRoles {
    /** Maps the role flag bits of the format to DASH track roles. */
    public static List toMediaTrackRoles(Format format) {
        // Entries are appended in the order of the checks below, not in bit order, so 0x100000
        // (forced_subtitle) lands before 0x800.
        List out = new ArrayList();
        int f = format.roleFlags;

        // Example: roleFlags 0x41 sets bits 1 and 0x40, giving [main, caption]; flags of 0 give an
        // empty list, and set bits with no check, such as 0x400, add nothing.
        if ((f & 1) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "main", null));
        }
        if ((f & 2) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "alternate", null));
        }
        if ((f & 4) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "supplementary", null));
        }
        if ((f & 8) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "commentary", null));
        }
        if ((f & 0x10) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "dub", null));
        }
        if ((f & 0x20) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "emergency", null));
        }
        if ((f & 0x40) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "caption", null));
        }
        if ((f & 0x80) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "subtitle", null));
        }
        if ((f & 0x100) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "sign", null));
        }
        if ((f & 0x200) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "description", null));
        }
        if ((f & 0x100000) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "forced_subtitle", null));
        }
        if ((f & 0x800) != 0) {
            out.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "enhanced-audio-intelligibility", null));
        }
        // toList returns a read-only copy, so the mutable working list never escapes this method.
        return CollectionsKt.toList(out);
    }
}
