// Stand-in for Crashlytics' native component deferred proxy under the invented name the code calls (Firebase is not served): b holds the component.
package sg;

public class b_2 {
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
}
