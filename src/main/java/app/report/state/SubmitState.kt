package app.report.state

/**
 * The report screens' submit button: enabled, disabled (a reason or enough text is missing), loading (the report is
 * on its way) and try again (it failed). The screens switch on the ordinal in this order.
 */
enum class SubmitState {
    SubmitEnabled,
    SubmitDisabled,
    Loading,
    TryAgain,
}
