/*
 * Lets JavaScript, through the "ClassicPages" module, create a page under an id the caller
 * chooses. The page goes into the map shared with the unit view manager, and units then join the
 * page by that id.
 */
package com.velronix

import com.bumptech.glide.d
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.taboola.android.TBLClassicPage

/** JS module that creates the pages that ReactClassicUnit views join through publisherParams.classicPageId. */
class ClassicPagesModule(
    context: ReactApplicationContext,
    private val pages: MutableMap<String, ClassicPageEntry>,
) : ReactContextBaseJavaModule(context) {
    override fun getName(): String = "ClassicPages"

    @ReactMethod
    fun createPage(pageId: String, pageUrl: String?, pageType: String?, extraProperties: ReadableMap?, promise: Promise) {
        // Reusing a pageId replaces the earlier entry. The promise resolves with the id exactly as
        // given.
        pages[pageId] = ClassicPageEntry(TBLClassicPage(pageUrl, pageType), d.c0(extraProperties))
        promise.resolve(pageId)
    }
}
