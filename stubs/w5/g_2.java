// Stand-in for an outside main-thread Handler callback under the invented name the code calls (not served): handles no message.
package w5;

public final class g_2 implements android.os.Handler.Callback {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(android.os.Message message) {
        return false;
    }
}
