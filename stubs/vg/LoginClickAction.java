// Stand-in for an outside holder of a task under the invented name the code calls (not served): its result task.
package vg;

public class LoginClickAction {
    public he.AsyncValue result = new he.AsyncValue();
}
