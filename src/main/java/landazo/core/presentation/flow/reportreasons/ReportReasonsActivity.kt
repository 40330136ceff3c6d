package landaZo.core.presentation.flow.reportreasons

import androidx.appcompat.app.AppCompatActivity

/**
 * The report flow's own host, for a report opened outside the conversation screens (its report arguments come in the
 * REPORT_REASONS_ARGS extra). The report screens finish it, instead of navigating back, when the reader leaves.
 * Nothing in the app starts it.
 */
class ReportReasonsActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_REPORT_REASONS_ARGS = "REPORT_REASONS_ARGS"
    }
}
