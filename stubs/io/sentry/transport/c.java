// Stand-in for the Sentry SDK's envelope sender task under the invented name the code calls (Sentry is not in the
// build): a.Z is its transport, b the envelope.
package io.sentry.transport;

public class c {
    public Sender a;
    public Object b;

    public static class Sender {
        public e_2 Z;
    }
}
