package com.bitmovin.player.api.deficiency.exception

/** Thrown when a playlist without sources is loaded. */
class EmptyPlaylistException : IllegalArgumentException("A playlist needs at least one source.")

/** Thrown when an action needs a network connection and there is none. */
class NoConnectionException : Exception("No network connection available.")

/** Thrown when an action needs the player licence key and none is configured. */
class LicenseKeyMissingException : Exception("No license key found.")

/** Thrown when a DRM scheme cannot be used on this device. */
class UnsupportedDrmException : Exception {
    @JvmField val reason: Int

    constructor(cause: Throwable?) : super(cause) {
        reason = 0
    }

    constructor(reason: Int, errorCode: Int) : super("Unsupported DRM (reason $reason, error $errorCode)") {
        this.reason = reason
    }
}

/** Thrown when a DRM session fails. */
class DrmSessionException(cause: Throwable?) : Exception(cause)
