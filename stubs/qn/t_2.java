// Stand-in for the Airship SDK's preference center section under the invented name the code calls (not served): p keeps the section's fields.
package qn;

public final class t_2 {
    public final in.b_2 json;

    private t_2(in.b_2 json) {
        this.json = json;
    }

    public static t_2 p(in.b_2 json) {
        return new t_2(json);
    }
}
