package app.comments2

/** The comments repository holder the view model factories hand the view models; no member is called yet. */
class SdkManagerHolder3
