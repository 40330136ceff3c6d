// Stand-in for Play services' Result (not served) under the name the app calls: a call's result.
package api;

public interface ApiResult {
}
