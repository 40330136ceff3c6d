// Stand-in for Play services measurement's eligibility check under the invented name the code calls (not served): not eligible here.
package measurement;

public class EligibilityUtils {
    public boolean isEligible() {
        return false;
    }
}
