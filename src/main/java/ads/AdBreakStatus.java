package ads;

/**
 * Where the IMA ad break tracker stands: no break, in a break between ads, or playing an ad of the break.
 */
public enum AdBreakStatus {
    None,
    AdBreak,
    Ad
}
