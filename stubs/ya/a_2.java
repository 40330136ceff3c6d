// Stand-in for the IMA SDK's AdMediaInfo (under the name the code calls; not served): the ad media a video ad player plays.
package ya;

public class a_2 {
}
