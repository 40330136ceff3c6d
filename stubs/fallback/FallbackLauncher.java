// Stand-in for an outside launcher under the invented name the code calls (not served): the serial queue (provider) its runnables go to.
package fallback;

public class FallbackLauncher {
    public Object provider;
}
