// Stand-in (type only) for a Play services ads load result under the invented name the code calls (not served).
package adresult;

public final class AdResult {
}
