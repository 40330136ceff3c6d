// Stand-in for Play services measurement internals: the measurement database under the name the code calls (not served): only the members the code calls.
package ce;

import android.database.sqlite.SQLiteDatabase;

public class i_2 {
    public Object x;

    public void s() {
    }

    public void w() {
    }

    public Ser t() {
        return new Ser();
    }

    public app.config.k0_2 i() {
        return new app.config.k0_2();
    }

    public Ser o() {
        return new Ser();
    }

    public SQLiteDatabase z() {
        return SQLiteDatabase.create(null);
    }

    public static class Ser {
        public Ser G(r_2 event) {
            return this;
        }

        public byte[] c() {
            return new byte[0];
        }

        public Object c(String appId) {
            return appId;
        }
    }
}
