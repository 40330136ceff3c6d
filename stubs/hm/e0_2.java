// Stand-in for Airship's contact API client under the invented name the code calls (Airship is not served): c the clock.
package hm;

public class e0_2 {
    public Object c;
}
