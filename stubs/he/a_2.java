// Stand-in for Play services' Continuation under the invented name the code calls (not served): o maps a finished task to a value.
package he;

public interface a_2 {
    Object o(g_2 task) throws Exception;
}
