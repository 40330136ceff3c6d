package com.bitmovin.player.core.license

import com.bitmovin.player.base.internal.Disposable

/**
 * The player's licence check (LicenseManager): the player starts it once (DefaultPlayer's init) and
 * disposes it on destroy.
 */
interface LicenseValidator : Disposable {
    fun validate()
}

/** Where the licence check stands: Pending until the licence server grants the key. */
enum class LicenseState {
    Pending,
    Granted,
}
