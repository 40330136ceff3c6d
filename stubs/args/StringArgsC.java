// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package args;

public final class StringArgsC {
    public final String value;

    public StringArgsC(String value) {
        this.value = value;
    }
}
