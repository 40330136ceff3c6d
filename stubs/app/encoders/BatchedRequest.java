// Stand-in for datatransport's cct BatchedRequest model under the name the code calls (not served).
package app.encoders;

public class BatchedRequest {
}
