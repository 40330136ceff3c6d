# KA (session 7): the pre-conversation widget's entry, which waits for the comments knot (ConversationFragmentLauncher ->
# MiscHelpers.createNavigationFragment). Run 'python3 build/parts/pending/ka_knot_apply.py' in the worktree once the knot
# compiles; then LandazoManager, LayoutFrameCallback, LorraZoFragmentCallback and app/ads3/ConversationFragmentLauncher.kt
# compile (they are at the end of CK-candidate.lst), and MainPackage can register the view manager (C3.md, pre-conversation).
def edit(p, reps):
    s=open(p).read()
    for a,b in reps:
        if b in s and a not in s: continue
        assert a in s, (p,a)
        s=s.replace(a,b,1)
    open(p,'w').write(s)
edit('src/main/java/app/ads3/LandaZo.kt',[
 ('''    fun openFullConversation(''','''    /** The pre-conversation widget's fragment for postId (LandazoManager's "create" command). */
    fun getPreConversationFragment(postId: String?, callback: ResultCallback<Any>) {
        val handler = SafeDataResponseHandler(callback)
        sdk.runIfInitialized({
            handler(LandaZoResponse.Success(ConversationFragmentLauncher(sdk, postId.orEmpty(), ConversationOptions()).invoke()))
        }, handler)
    }

    fun openFullConversation('''),
])
