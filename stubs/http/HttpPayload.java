// Stand-in for an outside payload type under the invented name http.HttpPayload (app/rpc's ResponseMappers casts to it).
package http;

public class HttpPayload {
}
