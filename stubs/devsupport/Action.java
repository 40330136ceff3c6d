// Stand-in for React Native's dev settings under the invented name devsupport.Action: the remote JS debugging switch.
package devsupport;

public interface Action {
    boolean isRemoteJSDebugEnabled();

    void setRemoteJSDebugEnabled(boolean enabled);
}
