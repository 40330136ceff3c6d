// Stand-in for Guava's trusted future (not on the class path) under the invented name the code calls.
package futures;

public class TrustedFuture extends SettableFutureBase {
}
