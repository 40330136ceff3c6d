// Stand-in for an Airship layout event under the invented name the code calls (Airship is not served): a type only.
package media.session;

public interface ScreenEvent {
}
