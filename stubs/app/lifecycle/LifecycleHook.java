// Stand-in for an outside merged lifecycle callback under the invented name the code calls (app.lifecycle.LifecycleHook).
package app.lifecycle;

public interface LifecycleHook {
    void f();
}
