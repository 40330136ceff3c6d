/*
 * Abstract value wrapper around a required list of fallback images, with equality, hash and text
 * form taken from that list.
 */
package ads.model;

import util.AnimationUtils2;

import android.os.Parcelable;

import java.util.List;

public abstract class IconClickFallbackImages implements Parcelable {
    public final List iconClickFallbackImageList;

    public IconClickFallbackImages(List list) {
        if (list == null) {
            // Null is rejected here, so the other methods can use the list without checks; the
            // list is stored as given, not copied.
            throw new NullPointerException("Null iconClickFallbackImageList");
        }
        this.iconClickFallbackImageList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IconClickFallbackImages)) {
            return false;
        }
        return this.iconClickFallbackImageList.equals(((IconClickFallbackImages) obj).iconClickFallbackImageList);
    }

    @Override
    public final int hashCode() {
        return this.iconClickFallbackImageList.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return AnimationUtils2.concat("IconClickFallbackImages{iconClickFallbackImageList=", this.iconClickFallbackImageList.toString(), "}");
    }
}
