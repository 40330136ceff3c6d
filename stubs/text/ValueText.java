// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package text;

public final class ValueText {
    public final String value;

    public ValueText(String value) {
        this.value = value;
    }
}
