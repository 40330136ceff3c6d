package com.bitmovin.player.api.drm

/** May change the licence request (the key message) before it is sent. */
fun interface PrepareMessageCallback {
    fun prepareMessage(keyMessage: ByteArray): ByteArray
}

/** May change the licence response before it is used. */
fun interface PrepareLicenseCallback {
    fun prepareLicense(licenseResponse: ByteArray): ByteArray
}
