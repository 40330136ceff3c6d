// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package app.flow;

/** The kinds a flow type is stored by (enum name); the code names none of its values. */
public enum ConversationFlowType {
}
