/*
 * Reads an optional boolean attribute from an Android TypedArray, keeping "not set" apart from
 * false.
 */
package com.bitmovin.player.ui.web.attributes;

import android.content.res.TypedArray;

public abstract class TypedArrayReader {
    public static final Boolean getOptionalBoolean(TypedArray typedArray, int index, boolean defaultValue) {
        // An absent attribute yields null, not defaultValue.
        return typedArray.hasValue(index) ? Boolean.valueOf(typedArray.getBoolean(index, defaultValue)) : null;
    }
}
