// Stand-in for Glide's ResourceEncoder under the invented name the code calls (l5.r_2); type only: no member is called.
package l5;

public interface r_2 {
}
