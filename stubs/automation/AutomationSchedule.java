// Stand-in for the Airship SDK's automation schedule under the name the code gives it (Airship is not served): its id only.
package automation;

public final class AutomationSchedule {
    public final String identifier;
    public json.JsonValue metadata;

    public AutomationSchedule(String identifier) {
        this.identifier = identifier;
    }
}
