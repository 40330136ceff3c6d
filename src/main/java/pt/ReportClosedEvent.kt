package pt

/** The report flow's submit screen is gone (its fragment destroyed): published on the shared view model's events. */
class ReportClosedEvent
