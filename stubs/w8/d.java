// Stand-in for React Native's HeadlessJsTaskEventListener under the name the code calls (not served): only the members the code calls.
package w8;

public interface d {
    void onHeadlessJsTaskStart(int taskId);
}
