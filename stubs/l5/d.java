// Stand-in for Glide's Encoder under the invented name the code calls (l5.d); type only: no member is called.
package l5;

public interface d {
}
