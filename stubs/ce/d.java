// Stand-in for Play services measurement internals: a conditional user property under the name the code calls (not served): only the members the code calls.
package ce;

public class d {
    public app.config.q3_2 X;
}
