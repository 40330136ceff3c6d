/*
 * Checks that NavigationArguments.Flow survives a Parcel round trip both with every optional field
 * set and with none, and that an omitted entry screen defaults to CONVERSATION.
 */
package landaZo.core.presentation.navigation.args

import android.os.Parcel
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.UserActionEventType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The navigation shell's arguments cross a Bundle as a parcel: Arguments writes its fields by hand, with a flag before each optional one. */
@RunWith(RobolectricTestRunner::class)
class NavigationArgumentsTest {
    @Test
    fun aFlowsArgumentsComeBackFromTheirParcelWithTheOptionalFieldsSetOrLeftOut() {
        // The list mixes two Tab kinds, a ConversationFilter and Tab.Loading, so both kinds are
        // written and read back.
        val tabs = listOf(Tab.ConversationFilter("featured", FilterTabType.Featured, "Featured", 2, null), Tab.Loading)
        val flow = NavigationArguments.Flow(
            Arguments("post-1", ConversationOptions(), UserActionEventType.values().first(), totalMessageCount = 5,
                threadCommentId = "c1", filterTabs = tabs, selectedFilterTab = Tab.ConversationFilter.DEFAULT_TAB),
            EntryScreen.PRE_CONVERSATION)
        // Only the post id and the options are given, so each optional field goes through its
        // unset branch.
        val bare = NavigationArguments.Flow(Arguments("post-2", ConversationOptions()))
        for (args in listOf(flow, bare)) {
            val parcel = Parcel.obtain()
            // writeParcelable records the class along with the fields, so readParcelable can
            // rebuild the object with the test's class loader once the parcel is rewound to
            // position 0.
            parcel.writeParcelable(args, 0)
            parcel.setDataPosition(0)
            assertEquals(args, parcel.readParcelable<NavigationArguments>(javaClass.classLoader))
            parcel.recycle()
        }
        assertEquals(EntryScreen.CONVERSATION, bare.entryScreen)
    }
}
