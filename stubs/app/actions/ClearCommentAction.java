// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package app.actions;

public final class ClearCommentAction {
    public final json.EventParams params;

    public ClearCommentAction(json.EventParams params) {
        this.params = params;
    }
}
