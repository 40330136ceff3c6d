package com.velronix

/** A custom query parameter of the unit's next fetch. */
data class CustomQueryParam(val key: String?, val value: String?)
