/*
 * Checks how a code's message is built from its string resource: the values passed in fill its
 * placeholders, and when no values are passed the placeholder text stays as it is.
 */
package com.bitmovin.player.core.errors;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeficiencyMessagesTest {

    @Test
    public void anErrorMessageComesFromTheCodesStringWithItsPlaceholdersReplaced() {
        Context context = RuntimeEnvironment.getApplication();
        // The one replacement fills the only placeholder in the HttpStatusCode string, giving the
        // same text that the network test expects in its source error.
        assertEquals("The server answered with HTTP status: Response code: 404",
                DeficiencyMessages.resolveMessage(context, SourceErrorCode.HttpStatusCode, "Response code: 404"));
    }

    @Test
    public void aWarningWithoutReplacementsKeepsItsPlaceholder() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("The player reported a problem: {{0}}",
                DeficiencyMessages.resolveMessage(context, PlayerWarningCode.General));
    }
}
