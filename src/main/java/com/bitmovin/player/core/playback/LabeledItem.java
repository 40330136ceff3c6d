package com.bitmovin.player.core.playback;

/** Holds a label string */
public abstract class LabeledItem {
  public final String label;

  public LabeledItem(String label) {
    this.label = label;
  }

  /** A successful answer: its body is the label */
  public static final class UnlabeledItem extends LabeledItem {
    public UnlabeledItem(String label) {
      super(label);
    }
  }

  public static final class DefaultLabeledItem extends LabeledItem {
    public DefaultLabeledItem(String label, int mask) {
      // Bit 0 of mask discards the given label and leaves it null.
      super((mask & 1) != 0 ? null : label);
    }
  }
}
