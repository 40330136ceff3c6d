// Stand-in for an Airship layout state under the invented name the code calls (Airship is not served): it holds no
// fields, so its data-class copy (a set mask bit keeps a field) is the state itself.
package media.session;

public final class CommentTextAction {
    public static CommentTextAction copyWithDefaults(CommentTextAction state, Object a, Object b, Object c, boolean d,
                                                     boolean e, boolean f, int mask) {
        return state;
    }
}
