package report

import android.os.Parcel
import app.report.reason.ReportReason
import landaZo.common.options.ConversationOptions
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.ReportScreenState

/**
 * The report screens' arguments go through a Parcel when the navigation direction is saved (through the merged creators,
 * DispatchingParcelCreator and ParcelCreator): a list of reasons, even an empty one, comes back as it went; no list comes back as none.
 */
@RunWith(RobolectricTestRunner::class)
class ReportReasonsArgsParcelTest {
    private fun roundTrip(args: ReportReasonsArgs): ReportReasonsArgs {
        val parcel = Parcel.obtain()
        ReportReasonSubmitDirection(args).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return ReportReasonSubmitDirection.CREATOR.createFromParcel(parcel).args.also { parcel.recycle() }
    }

    @Test
    fun reasonsSurviveTheParcelAndNoListStaysNone() {
        val options = ConversationOptions.default()
        val appeal = ReportReasonsArgs("post1", options, ReportScreenState.Appeal, "c1", "p1", true, emptyList<ReportReason>())
        assertEquals(appeal, roundTrip(appeal))
        val report = ReportReasonsArgs("post1", options, ReportScreenState.Default, "c1", null, false)
        val back = roundTrip(report)
        assertEquals(report, back)
        assertNull(back.reportReasons)
    }
}
