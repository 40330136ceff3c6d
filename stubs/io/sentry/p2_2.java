// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): an envelope (type only).
package io.sentry;

public class p2_2 {
}
