// Stand-in for Play services ads' AdRequest under the invented name the code calls (not served): its request data.
package adload;

public final class AdRequest {
    public Object requestData;
}
