// Stand-in for Sentry's options configuration callback (OptionsConfiguration) under the invented name the code calls
// (Sentry is not in the build).
package io.sentry;

public interface g2_2 {
    void h(SentryOptions options);
}
