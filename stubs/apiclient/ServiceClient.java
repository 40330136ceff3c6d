// Stand-in for Play services' GmsClient under the invented name the code calls (not served): its connected service.
package apiclient;

public abstract class ServiceClient implements remote.ApiClient {
}
