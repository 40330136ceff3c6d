// Stand-in for Play services measurement internals: the measurement database (its trigger_uris table, in SQLite) under the invented name the code calls (not served): only the members the code calls.
package app.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MeasurementDatabase extends UploadComponent {
    private SQLiteOpenHelper helper;

    public MeasurementDatabase(UploadController controller) {
        super(controller);
    }

    /** Opens the database file (created with its trigger_uris table). */
    public void prepare() {
        helper = new SQLiteOpenHelper(controller.context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void checkOnWorkerThread() {
        controller.getScheduler().checkOnWorkerThread();
    }

    public void verifyReady() {
        if (helper == null) throw new IllegalStateException("Database not prepared");
    }

    public boolean exists() {
        return controller.context.getDatabasePath("google_app_measurement.db").exists();
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public clock.DefaultTimeSource getClock() {
        return controller.getClock();
    }

    public MeasurementLog getLog() {
        return controller.getLog();
    }
}
