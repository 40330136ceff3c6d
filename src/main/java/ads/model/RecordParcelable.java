/*
 * Carries an icon image's alt text, creative type, size and resource URI across a Parcel.
 * writeToParcel emits the fields in the same order that the shared creator's kind 0 branch reads
 * them back.
 */
package ads.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcelable extends IconClickFallbackImage {
   /**
    * Kind 0 selects the read sequence of width, height, then three optional strings.
    */
   public static final Parcelable.Creator<RecordParcelable> CREATOR = new DispatchingParcelCreator(0);

   /**
    * Yields a record with null strings and zero width and height.
    */
   protected RecordParcelable() {
      super(null, null, 0, 0, null);
   }

   RecordParcelable(String altText, String creativeType, int width, int height, String staticResourceUri) {
      super(altText, creativeType, width, height, staticResourceUri);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Ints go first, before the optional strings, to match the read order. Swapping them would
      // misalign every later read.
      parcel.writeInt(this.width);
      parcel.writeInt(this.height);
      // Each string is preceded by 1 when null, or by 0 and then its value.
      String value = this.altText;
      if(value == null) {
         parcel.writeInt(1);
      } else {
         parcel.writeInt(0);
         parcel.writeString(value);
      }

      value = this.creativeType;
      if(value == null) {
         parcel.writeInt(1);
      } else {
         parcel.writeInt(0);
         parcel.writeString(value);
      }

      value = this.staticResourceUri;
      if(value == null) {
         parcel.writeInt(1);
      } else {
         parcel.writeInt(0);
         parcel.writeString(value);
      }
   }
}
