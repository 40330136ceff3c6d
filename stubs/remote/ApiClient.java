// Stand-in for Play services' GmsClient under the invented name the code calls (not served): the connected service.
package remote;

public interface ApiClient {
    Object getService();
}
