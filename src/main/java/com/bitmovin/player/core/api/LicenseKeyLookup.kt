package com.bitmovin.player.core.api

import android.content.Context
import android.content.pm.PackageManager

/**
 * The player licence key that the app declares in its manifest (application meta-data [KEY], the project's own
 * name), read where no PlayerConfig gives one (the download service's licence check); null when none is declared.
 */
object LicenseKeyLookup {
    const val KEY = "com.bitmovin.player.LICENSE_KEY"

    @JvmStatic
    fun getLicenseKey(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(KEY)
}
