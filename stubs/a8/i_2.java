// Stand-in (type only) for Fresco's MemoryCache under the invented name the code calls (Fresco is not served).
package a8;

public interface i_2 {
}
