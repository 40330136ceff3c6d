/*
 * Translates a subtitle Cue into VttProperties, mapping line, line anchor, position, position
 * anchor, vertical direction, text alignment and size to their VTT counterparts. Fractional cue
 * values are scaled by 100 into percentages. The unset marker is mapped to each property's
 * automatic or default value. Enum attributes pass through the WhenMappings tables, which turn an
 * ordinal into a switch case number. The slots filled in the static block and the case labels in
 * toVttProperties must therefore agree.
 */
package com.bitmovin.player.core.serialization;

import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.media.subtitle.vtt.VttAlign;
import com.bitmovin.player.media.subtitle.vtt.VttLine;
import com.bitmovin.player.media.subtitle.vtt.VttLineAlign;
import com.bitmovin.player.media.subtitle.vtt.VttPosition;
import com.bitmovin.player.media.subtitle.vtt.VttPositionAlign;
import com.bitmovin.player.media.subtitle.vtt.VttProperties;
import com.bitmovin.player.media.subtitle.vtt.VttVertical;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only a static conversion function and its switch tables, with no instance state.
 */
public abstract class CueMapper {
   /**
    * Reads everything through the cue's getters and builds a new VttProperties. A null enum
    * attribute is treated as unset rather than causing a failure.
    */
   @NotNull
   public static final VttProperties toVttProperties(@NotNull Cue $this$toVttProperties) {
      // -3.4028235E38F (-Float.MAX_VALUE) marks an unset value
      VttLine line;
      if ($this$toVttProperties.getLine() == -3.4028235E38F) {
         line = VttLine.Auto.INSTANCE;
      } else if ($this$toVttProperties.getLineType() == Cue.LineType.LineTypeNumber) {
         // A numeric line type keeps the raw line number unchanged, so a line of -1 becomes
         // LineValue(-1).
         line = (VttLine)(new VttLine.LineValue($this$toVttProperties.getLine()));
      } else {
         // Any other line type is treated as a fraction and turned into a percentage, so a line of
         // 0.85 becomes 85.
         line = (VttLine)(new VttLine.LineValue($this$toVttProperties.getLine() * (float)100));
      }

      VttLineAlign lineAlign;
      // The line anchor is consulted only for fractional lines, and every other line type aligns
      // at Start.
      if ($this$toVttProperties.getLineType() == Cue.LineType.LineTypeFraction) {
         if ($this$toVttProperties.getLineAnchor() == null) {
            lineAlign = VttLineAlign.Start;
         } else {
            // An anchor with ordinal 2 maps to case 1 (Center) and ordinal 3 maps to case 2 (End).
            // Ordinal 1 maps to case 3, which has no branch here and, like ordinal 0, falls
            // through to Start.
            switch (WhenMappings.$SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType[$this$toVttProperties.getLineAnchor().ordinal()]) {
               case 1:
                  lineAlign = VttLineAlign.Center;
                  break;
               case 2:
                  lineAlign = VttLineAlign.End;
                  break;
               default:
                  lineAlign = VttLineAlign.Start;
            }
         }
      } else {
         lineAlign = VttLineAlign.Start;
      }

      VttPosition position;
      if ($this$toVttProperties.getPosition() == -3.4028235E38F) {
         position = VttPosition.Auto.INSTANCE;
      } else {
         // The position is always scaled as a fraction, so 0.25 becomes 25.
         position = (VttPosition)(new VttPosition.PositionValue($this$toVttProperties.getPosition() * (float)100));
      }

      Cue.VerticalType verticalType = $this$toVttProperties.getVerticalType();
      VttVertical direction;
      if (verticalType == null) {
         direction = VttVertical.Unset;
      } else {
         // Vertical ordinal 1 gives LeftToRight and ordinal 2 gives RightToLeft, while ordinal 0
         // and null both stay Unset.
         switch (WhenMappings.$SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$VerticalType[verticalType.ordinal()]) {
            case 1:
               direction = VttVertical.LeftToRight;
               break;
            case 2:
               direction = VttVertical.RightToLeft;
               break;
            default:
               direction = VttVertical.Unset;
         }
      }

      Layout.Alignment textAlignment = $this$toVttProperties.getTextAlignment();
      VttAlign textAlign;
      if (textAlignment == null) {
         // A cue with no text alignment is centered.
         textAlign = VttAlign.Center;
      } else {
         // ALIGN_NORMAL maps to Start and ALIGN_OPPOSITE maps to End. ALIGN_CENTER and any other
         // alignment leave the slot at 0 and fall to Center.
         switch (WhenMappings.$SwitchMap$android$text$Layout$Alignment[textAlignment.ordinal()]) {
            case 1:
               textAlign = VttAlign.Start;
               break;
            case 2:
               textAlign = VttAlign.End;
               break;
            default:
               textAlign = VttAlign.Center;
         }
      }

      Cue.AnchorType positionAnchor = $this$toVttProperties.getPositionAnchor();
      VttPositionAlign positionAlign;
      if (positionAnchor == null) {
         positionAlign = VttPositionAlign.Auto;
      } else {
         // This uses the same anchor table as the line anchor, but every case is used: ordinal 2
         // gives Center, 3 gives LineRight, 1 gives LineLeft, and anything else gives Auto.
         switch (WhenMappings.$SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType[positionAnchor.ordinal()]) {
            case 1:
               positionAlign = VttPositionAlign.Center;
               break;
            case 2:
               positionAlign = VttPositionAlign.LineRight;
               break;
            case 3:
               positionAlign = VttPositionAlign.LineLeft;
               break;
            default:
               positionAlign = VttPositionAlign.Auto;
         }
      }

      VttProperties properties;
      // The fourth argument is true only for numeric line types. An unset size becomes 100, and a
      // size of 0.6 becomes 60.
      properties = new VttProperties(direction, line, lineAlign, $this$toVttProperties.getLineType() == Cue.LineType.LineTypeNumber, $this$toVttProperties.getSize() == -3.4028235E38F ? 100.0F : $this$toVttProperties.getSize() * (float)100, textAlign, position, positionAlign);
      return properties;
   }

   /**
    * Each table is sized by its enum's values() length. A slot left at 0 matches no case label, so
    * the corresponding switch takes its default branch.
    */
   public abstract static class WhenMappings {
      public static final int[] $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType;
      public static final int[] $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$VerticalType;
      public static final int[] $SwitchMap$android$text$Layout$Alignment;

      static {
         // The enum tables are indexed by ordinal
         int[] anchorTypes = new int[Cue.AnchorType.values().length];
         // Each assignment sits in its own try block, so a NoSuchFieldError leaves only that slot
         // at 0 and keeps the rest of the table.
         try {
            Cue.AnchorType.Companion companion = Cue.AnchorType.Companion;
            anchorTypes[2] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            Cue.AnchorType.Companion companion = Cue.AnchorType.Companion;
            anchorTypes[3] = 2;
         } catch (NoSuchFieldError e) {
         }
         try {
            Cue.AnchorType.Companion companion = Cue.AnchorType.Companion;
            anchorTypes[1] = 3;
         } catch (NoSuchFieldError e) {
         }
         $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType = anchorTypes;
         int[] verticalTypes = new int[Cue.VerticalType.values().length];
         try {
            Cue.VerticalType.Companion companion = Cue.VerticalType.Companion;
            verticalTypes[1] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            Cue.VerticalType.Companion companion = Cue.VerticalType.Companion;
            verticalTypes[2] = 2;
         } catch (NoSuchFieldError e) {
         }
         $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$VerticalType = verticalTypes;
         int[] alignments = new int[Layout.Alignment.values().length];
         try {
            // Unlike the cue tables, this table is indexed by the actual constant's ordinal, and
            // its values 1 and 2 match the cases of the textAlign switch.
            alignments[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            alignments[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }
         $SwitchMap$android$text$Layout$Alignment = alignments;
      }
   }
}
