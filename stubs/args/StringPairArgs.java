// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package args;

public final class StringPairArgs {
    public final String first;
    public final String second;

    public StringPairArgs(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
