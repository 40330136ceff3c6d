// Stand-in for Play services' SuccessContinuation under the invented name the code calls (not served): a maps a result to the next task.
package he;

public interface f_2 {
    g_2 a(Object result) throws Exception;
}
