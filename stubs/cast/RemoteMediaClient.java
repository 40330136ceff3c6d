// Stand-in for the Cast SDK's RemoteMediaClient under the invented name the code calls (not served; type only).
package cast;

public class RemoteMediaClient {
}
