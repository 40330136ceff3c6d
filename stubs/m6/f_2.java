// Stand-in (type only) for Fresco's Supplier under the invented name m6.f_2 (Fresco is not served).
package m6;

public interface f_2 {
}
