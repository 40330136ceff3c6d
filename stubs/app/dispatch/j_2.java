// Stand-in for an outside (activity id -> report) row under the invented name the code builds (its library is not served): two strings.
package app.dispatch;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
