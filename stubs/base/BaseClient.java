// Stand-in for Play services' base client under the invented name the code calls (not served): the connected service.
package base;

public abstract class BaseClient implements remote.ApiClient {
}
