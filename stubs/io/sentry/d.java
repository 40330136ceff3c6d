// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): a JSON deserializer (type only).
package io.sentry;

public interface d {
}
