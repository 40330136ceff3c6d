// Stand-in (type only) for the Play services ads click listener under the invented name the code calls (zb.a_2; Play services are not served).
package zb;

public interface a_2 {
}
