// Stand-in for an outside map class under its invented name (mf.f_2): hands on to java.util.LinkedHashMap.
package mf;

public class f_2 extends java.util.LinkedHashMap {
    public f_2(int capacity) {
        super(capacity);
    }
}
