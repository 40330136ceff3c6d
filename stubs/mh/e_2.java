// Stand-in for an outside map class under its invented name (mh.e_2): hands on to java.util.LinkedHashMap.
package mh;

public class e_2 extends java.util.LinkedHashMap {
    public e_2(int capacity) {
        super(capacity);
    }
}
