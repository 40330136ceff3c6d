// Stand-in for Airship's contact API request owner under the invented name the code calls (Airship is not served).
package app.flow;

public class t0_2 {
}
