// Stand-in for an Airship value under the invented name the code calls (zn.v_2; Airship is not served): a type only.
package zn;

public final class v_2 {
}
