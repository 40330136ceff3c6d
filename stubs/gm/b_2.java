// Stand-in for Airship's runtime config under the invented name the code calls (Airship is not served): d().d0.x is the remote config's value.
package gm;

public class b_2 {
    public final Config config = new Config();

    public Config d() {
        return config;
    }

    public static final class Config {
        public Remote d0;
    }

    public static final class Remote {
        public Object x;
    }
}
