// Stand-in for Play services' API client key under the invented name the code calls (not served).
package apikeys;

public final class ClientKey {
}
