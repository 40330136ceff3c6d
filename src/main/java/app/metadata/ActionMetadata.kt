package app.metadata

/** The metadata an Airship action runs with (none when null). */
typealias ActionMetadata = android.os.Bundle?
