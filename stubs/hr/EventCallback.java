// Stand-in for the event callback interface called hr.EventCallback after the renaming; the code calls none of its members.
package hr;

public interface EventCallback {
}
