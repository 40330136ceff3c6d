// Stand-in for the React Native ad manager's custom targeting entry under the invented name the code calls (not served).
package targeting;

public class TargetingEntry {
    public String key, value;
    public java.util.List<String> values;
}
