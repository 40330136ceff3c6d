// Stand-in for a Firebase value loaded on a worker under the invented name the code calls (Firebase is not served).
package app.netstate;

public interface SessionState {
    Object load() throws Exception;
}
