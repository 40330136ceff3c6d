// Stand-in (type only) for Play services' Api.AbstractClientBuilder (not served) under the invented name the code calls.
package apis;

public abstract class ClientBuilder {
}
