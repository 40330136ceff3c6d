// Stand-in (type only) for a Play services ads component under the invented name the code calls (dg.q_2; Play services are not served).
package dg;

public class q_2 {
}
