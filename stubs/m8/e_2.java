// Stand-in for Fresco's ImageRequest under the invented name m8.e_2 (Fresco is not served): the type only.
package m8;

public class e_2 {
}
