// Stand-in for the Airship SDK's automation trigger under the name the code gives it (Airship is not served): its id only.
package automation;

public final class AutomationTrigger {
    public final String id;

    public AutomationTrigger(String id) {
        this.id = id;
    }
}
