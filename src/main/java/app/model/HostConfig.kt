package app.model

/** A preference center's config: the Airship config (prefcenter.CenterConfig). */
typealias HostConfig = prefcenter.CenterConfig
