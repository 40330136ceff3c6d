package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.cellit.cellitnews.wrgb.R
import report.ReportReasonsArgs

/** The report screens' dialogs. */
object ReportDialogs {
    /** A report that did not reach the server: says so; its button runs [onPositive] (the screen offers a retry). */
    @JvmStatic
    fun show(context: Context, args: ReportReasonsArgs, onPositive: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(args.reportScreenState.titleRes)
            .setMessage(R.string.c4_report_error)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
            .show()
}
