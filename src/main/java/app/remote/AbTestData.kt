package app.remote

/** One A/B test this reader takes part in, and the group the reader is in. */
data class AbTestData(val testName: String, val group: String)
