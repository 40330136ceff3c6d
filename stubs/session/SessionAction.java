// Stand-in (type only) for a Play services ads request session under the name the code calls (not served).
package session;

public interface SessionAction {
}
