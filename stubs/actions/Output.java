// Stand-in for a Cast SDK image output marker under the invented name the code calls (not served).
package actions;

public final class Output {
}
