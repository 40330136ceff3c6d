package com.velronix

import com.taboola.android.TBLClassicPage

/** A page that units join by its classicPageId, with the extra properties pushed to it before each unit. */
class ClassicPageEntry(@JvmField val page: TBLClassicPage, @JvmField val extraProperties: Map<String, String>?)
