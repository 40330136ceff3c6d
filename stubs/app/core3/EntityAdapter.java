// Stand-in for Room's generated insertion adapter of Airship's frequency limit DAO (Airship is not served): the database and which
// entity (kind) it serves.
package app.core3;

import com.urbanairship.automation.limits.storage.FrequencyLimitDatabase;

public final class EntityAdapter {
    public final FrequencyLimitDatabase database;
    public final int kind;

    public EntityAdapter(FrequencyLimitDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
