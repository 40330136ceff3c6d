// Stand-in for a Sentry SDK internal under the invented name the code calls (Sentry is not in the build): l hands it a q0_2 (nothing here).
package io.sentry;

public class l {
    public void l(q0_2 value) {
    }
}
