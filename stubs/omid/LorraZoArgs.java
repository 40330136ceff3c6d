// Stand-in (type only) for the clock an OMID session holds, under the invented name the code calls (the OMID SDK is not
// served); no member of it is called.
package omid;

public interface LorraZoArgs {
}
