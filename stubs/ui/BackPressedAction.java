// Stand-in for an IMA SDK internal under the invented name the code calls (not served): the stream request's settings holder.
package ui;

public interface BackPressedAction {
}
