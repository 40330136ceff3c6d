// Stand-in for Crashlytics' report wrapper under the invented name the code calls (Firebase is not served): b session id, c report file.
package vg;

public class a_2 {
    public final String b;
    public final java.io.File c;

    public a_2(String b, java.io.File c) {
        this.b = b;
        this.c = c;
    }
}
