// Stand-in for Firebase App Check's token result helper under the invented name the code calls (Firebase is not served): a makes nothing here.
package lg;

public final class b_2 {
    public static Object a(kg.a_2 token) {
        return token;
    }
}
