// Stand-in for a Glide model loader that wraps another (here Uri -> file descriptor) under the invented name
// loading.ConversationViewModel2 (Glide is not served).
package loading;

public class ConversationViewModel2 extends State {
    public final State inner;
    public final int kind;

    public ConversationViewModel2(State inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
