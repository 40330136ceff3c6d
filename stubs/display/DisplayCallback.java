// Stand-in for an outside display callback under the invented name the code calls: hands the display to a receiver.
package display;

public interface DisplayCallback {
    void setDisplay(androidx.core.view.inputmethod.a_2 receiver);
}
