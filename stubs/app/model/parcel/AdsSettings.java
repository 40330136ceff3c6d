// Stand-in for Play services ads' settings under the invented name the code calls (not served): the flags read as off.
package app.model.parcel;

public final class AdsSettings {
    public static final AdsSettings current = new AdsSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
