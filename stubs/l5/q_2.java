// Stand-in for Glide's ResourceDecoder under the invented name the code calls (l5.q_2); type only: no member is called.
package l5;

public interface q_2 {
}
