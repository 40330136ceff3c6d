// Stand-in for Firebase Sessions' JSON encoder holder under the invented name the code calls (Firebase is not served): b.k encodes with Gson.
package xh;

public final class i0_2 {
    public static final Encoder b = new Encoder();

    public static final class Encoder {
        private final com.google.gson.Gson gson = new com.google.gson.Gson();

        public String k(Object value) {
            return gson.toJson(value);
        }
    }
}
