// Stand-in for Play services' direct executor under the invented name the code calls (not AndroidX; not served): runs at once.
package androidx.arch.core.executor;

public final class a_2 implements java.util.concurrent.Executor {
    public a_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
