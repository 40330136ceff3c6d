package app.ui

/** A preference center item: the Airship config's item (prefcenter.Item). */
typealias PreferenceItem = prefcenter.Item
