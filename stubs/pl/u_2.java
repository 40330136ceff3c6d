// Stand-in (type only) for an Airship layout view that handles its own taps, under the invented name pl.u_2.
package pl;

public interface u_2 {
}
