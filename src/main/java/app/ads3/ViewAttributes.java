/*
 * Holds twelve integer attribute identifiers in a public static array; its elements can be
 * overwritten, and readers indexing into it depend on this exact order.
 */
package app.ads3;

public abstract class ViewAttributes {
      public static final int[] attributes = {
      16843015,
      16843887,
      2130969846,
      2130969847,
      2130969849,
      2130969850,
      2130969883,
      2130969884,
      2130969888,
      2130969891,
      2130969900,
      2130969906
   };
}
