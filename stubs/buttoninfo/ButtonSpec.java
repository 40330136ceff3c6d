// Stand-in for the Airship SDK's in-app button info under the name the code calls (buttoninfo.ButtonSpec): no members are called.
package buttoninfo;

public class ButtonSpec {
}
