// Stand-in for the Airship SDK's SQLite open helper factory wrapper under the name the code calls (Airship is not
// served): hands on to the wrapped factory.
package database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelperFactoryWrapper implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory factory;

    public OpenHelperFactoryWrapper(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }
}
