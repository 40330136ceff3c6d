package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.SharedPreferences;
import identity.AppSetInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {

    /** No Play services here: the call fails with status 17 and the ID comes from the local store, kept 390 days from its last use. */
    @Test
    public void theLocalIdIsKeptWhileUsedAndRenewedAfter390DaysUnused() {
        AppSetManager manager = new AppSetManager(RuntimeEnvironment.getApplication());
        AppSetInfo first = (AppSetInfo) manager.getAppSetId().getResult();
        assertEquals(1, first.getScope());
        assertEquals(first.getId(), ((AppSetInfo) manager.getAppSetId().getResult()).getId());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_set_id_storage", 0);
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 33696000000L - 1000L).commit();
        assertNotEquals(first.getId(), ((AppSetInfo) manager.getAppSetId().getResult()).getId());
    }
}
