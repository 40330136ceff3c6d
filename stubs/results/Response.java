// Stand-in for Glide's Resource under the invented name the code calls (Glide is not served): get gives the resource.
package results;

public interface Response {
    Object get();
}
