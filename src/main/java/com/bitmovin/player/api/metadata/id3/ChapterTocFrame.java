/*
 * Holds a table-of-contents ID3 frame: frame id, element id, root and ordered flags, its
 * children's element ids, and nested frames. Both arrays are stored by reference and take part in
 * equals, hashCode and toString by content, element by element in order. Two tables listing the
 * same children in a different order are therefore not equal.
 */
package com.bitmovin.player.api.metadata.id3;

/** A table of contents of chapters. */
public final class ChapterTocFrame implements Id3Frame {
    public final String id;
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    /**
     * Element ids as strings rather than frame references.
     */
    public final String[] children;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String id, String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames) {
        this.id = id;
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
    }

    public String getId() {
        return id;
    }

    public String getElementId() {
        return elementId;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isOrdered() {
        return isOrdered;
    }

    public String[] getChildren() {
        return children;
    }

    public Id3Frame[] getSubFrames() {
        return subFrames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChapterTocFrame)) return false;
        ChapterTocFrame o = (ChapterTocFrame) other;
        // Arrays.equals on children compares the strings with equals, so a null entry matches only
        // a null entry at the same index.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(elementId, o.elementId)
                && isRoot == o.isRoot
                && isOrdered == o.isOrdered
                && java.util.Arrays.equals(children, o.children)
                && java.util.Arrays.equals(subFrames, o.subFrames);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(elementId);
        // Booleans fold in through Boolean.hashCode, 1231 for true and 1237 for false.
        h = h * 31 + Boolean.hashCode(isRoot);
        h = h * 31 + Boolean.hashCode(isOrdered);
        h = h * 31 + java.util.Arrays.hashCode(children);
        h = h * 31 + java.util.Arrays.hashCode(subFrames);
        return h;
    }

    @Override
    public String toString() {
        return "ChapterTocFrame(" + "id=" + id + ", " + "elementId=" + elementId + ", " + "isRoot=" + isRoot + ", " + "isOrdered=" + isOrdered + ", " + "children=" + java.util.Arrays.toString(children) + ", " + "subFrames=" + java.util.Arrays.toString(subFrames) + ")";
    }
    /**
     * Counts only nested frames, not children; throws NullPointerException when subFrames is null.
     */
    public int getSubFrameCount() { return subFrames.length; }
    @Override public String getType() { return TYPE; }
}
