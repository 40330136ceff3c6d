// Stand-in for Firebase Sessions' process details under the invented name the code calls (Firebase is not served): the process name for log lines.
package comments;

public final class ClearCommentAction {
    public static String logTag() {
        return android.app.Application.getProcessName();
    }
}
