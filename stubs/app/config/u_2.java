// Stand-in for Play services measurement's feature flags under the invented name the code calls (not served): z0 (array values in persisted bundles).
package app.config;

public final class u_2 {
    public static final Object z0 = "measurement.persisted_bundle_arrays";
}
