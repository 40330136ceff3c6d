// Stand-in for Fresco's CacheKey under the invented name the code calls (Fresco is not served); the animated-image code names it app.parsing.UriMatcher.
package h6;

public interface c extends app.parsing.UriMatcher {
}
