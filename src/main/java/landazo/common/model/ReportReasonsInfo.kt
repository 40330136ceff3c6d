package landaZo.common.model

/** The comment the host asks to report: its id and, for a reply, its parent's id. */
data class ReportReasonsInfo(val messageId: String, val parentId: String?)
