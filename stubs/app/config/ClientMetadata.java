// Stand-in for Play services measurement internals (the app metadata sent to the service; type only) under the name the code calls (not served): only the members the code calls.
package app.config;

public class ClientMetadata {
}
