/*
 * Holds one subtitle cue: its time span, its content as text, HTML or a bitmap, and the layout
 * values that place it on screen. The constructor takes only a start time; endTime begins at
 * positive infinity until setEndTime replaces it. The nested enums describe anchoring, how the
 * line value is read, and vertical writing direction, and each has a TypeUnset constant. Cue does
 * not override equals or hashCode, so cues compare by identity.
 */
package com.bitmovin.player.api.media.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

/** A subtitle cue: its time range, text or image, and where it is placed on screen. */
public final class Cue {
    /** How a cue is anchored at its line or position. */
    public enum AnchorType {
        /**
         * TypeUnset is declared first, so its ordinal is 0.
         */
        TypeUnset, AnchorTypeStart, AnchorTypeMiddle, AnchorTypeEnd;

        public static final Companion Companion = new Companion();

        /** Companion holder, as Kotlin callers name it. */
        public static final class Companion {
        }
    }

    /** How the line value of a cue is read. */
    public enum LineType {
        TypeUnset, LineTypeFraction, LineTypeNumber
    }

    /** The writing direction of a vertical cue. */
    public enum VerticalType {
        TypeUnset, VerticalTypeLeftToRight, VerticalTypeRightToLeft;

        public static final Companion Companion = new Companion();

        /** Companion holder, as Kotlin callers name it. */
        public static final class Companion {
        }
    }

    /** Companion holder, as Kotlin callers name it. */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * startTime and endTime are the only mutable fields; startTime is public but has no setter.
     */
    public double startTime;
    public double endTime;
    public final String text;
    public final String html;
    public final Bitmap image;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final LineType lineType;
    public final AnchorType lineAnchor;
    public final float position;
    public final AnchorType positionAnchor;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final VerticalType verticalType;

    public Cue(double startTime, String text, String html, Bitmap image, Layout.Alignment textAlignment, float line,
               LineType lineType, AnchorType lineAnchor, float position, AnchorType positionAnchor, float size,
               float bitmapHeight, boolean windowColorSet, int windowColor, VerticalType verticalType) {
        this.startTime = startTime;
        // With an infinite end, any check of the form time < endTime holds; for example, a cue
        // starting at 12.5 still passes it at time 1e9 until setEndTime is called.
        this.endTime = Double.POSITIVE_INFINITY;
        this.text = text;
        this.html = html;
        this.image = image;
        this.textAlignment = textAlignment;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
    }

    /**
     * bitmapHeight, windowColorSet and windowColor have no getters, so Java callers read those
     * public fields directly.
     */
    public double getStartTime() { return startTime; }
    public double getEndTime() { return endTime; }
    public void setEndTime(double endTime) { this.endTime = endTime; }
    public String getText() { return text; }
    public String getHtml() { return html; }
    public Bitmap getImage() { return image; }
    public Layout.Alignment getTextAlignment() { return textAlignment; }
    public float getLine() { return line; }
    public LineType getLineType() { return lineType; }
    public AnchorType getLineAnchor() { return lineAnchor; }
    public float getPosition() { return position; }
    public AnchorType getPositionAnchor() { return positionAnchor; }
    public float getSize() { return size; }
    public VerticalType getVerticalType() { return verticalType; }

    @Override
    public String toString() {
        // Prints only the times and the text; the image, HTML and layout fields are left out.
        return "Cue(startTime=" + startTime + ", endTime=" + endTime + ", text=" + text + ")";
    }
}
