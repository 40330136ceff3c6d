// Stand-in for the outside merged value wrapper the code calls as app.flow.ConversationMapper (kind 10: a state to
// save through app.remote.RemoteService): it holds the value and its kind.
package app.flow

class ConversationMapper(val value: Any?, val kind: Int)
