// Stand-in (type only) for the clock an OMID session is built with, under the invented name the code calls (the OMID SDK
// is not served); no member of it is called.
package conversation;

public class LorraZoArgsImpl implements omid.LorraZoArgs {
}
