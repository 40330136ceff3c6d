package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.media3.exoplayer.dash.manifest.Descriptor;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * The tile grid of a DASH image representation (its caller: ThumbnailController),
 * (columns, rows), from its essential or supplemental property of the DASH-IF thumbnail tile scheme
 * ("CxR"); one tile when it has none.
 */
public final class DashThumbnails {
    public static final List tileProperties = Arrays.asList("http://dashif.org/thumbnail_tile", "http://dashif.org/guidelines/thumbnail_tile");

    private DashThumbnails() {
    }

    public static Pair getTileGrid(Representation representation) {
        List properties = new ArrayList();
        properties.addAll(representation.f);
        properties.addAll(representation.g);
        for (Object property : properties) {
            Descriptor descriptor = (Descriptor) property;
            if (tileProperties.contains(descriptor.a) && descriptor.b != null) {
                String[] parts = descriptor.b.split("x");
                if (parts.length == 2) {
                    return new Pair(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
                }
            }
        }
        return new Pair(1, 1);
    }
}
