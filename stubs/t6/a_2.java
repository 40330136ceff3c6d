// Stand-in for Fresco's MonotonicClock under the invented name t6.a_2 (Fresco is not served).
package t6;

public interface a_2 {
    long now();
}
