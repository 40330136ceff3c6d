/*
 * Contract for parsing a thumbnail track's raw bytes, given its uri, into a list.
 */
package com.bitmovin.player.core.thumbnail4;

import java.util.ArrayList;

public interface ThumbnailParser {
    ArrayList parse(String uri, byte[] byteArray);
}
