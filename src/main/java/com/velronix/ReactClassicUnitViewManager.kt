/*
 * Bridges a React Native view type, ReactClassicUnit, to native code: it creates view instances,
 * maps JS props onto view setters, dispatches numbered commands, and attaches each view to a page
 * entry looked up by id. createViewInstance stores the themed context, and the publisherParams
 * setter later uses it to get the event emitter, so a view must be created before that prop
 * arrives. Command ids are the Int fields at the end of the class, and receiveCommand matches the
 * incoming string against them after parsing it. The organic-click flag and the current page entry
 * live on the manager, so every view it manages shares them.
 */
package com.velronix

import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics

import com.bumptech.glide.d
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.google.android.gms.internal.pal.hd_2
import com.taboola.android.utils.TBLLogger
import commands.CommandsMap
import enums.EnumValues
import kotlin.jvm.internal.i_2

/**
 * pageMapsHash is keyed by classic page id; classicPage holds the entry found by the most recent
 * publisherParams prop and is overwritten each time that prop is set.
 */
class ReactClassicUnitViewManager(
    private var mCallerContext: ReactApplicationContext,
    @JvmField val pageMapsHash: Map<String, ClassicPageEntry>,
) : SimpleViewManager<ReactClassicUnit>() {
    @JvmField
    var classicPage: ClassicPageEntry? = null
    /**
     * Defaults to true until the prop is set; it is held per manager, not per view, and read
     * through isTaboolaHandleOrganicClick.
     */
    private var taboolaHandleOrganicClick: Boolean = true
    private var reactContext: ThemedReactContext? = null

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(reactContext: ThemedReactContext): ReactClassicUnit {
        // Saved before returning so that prop setters running after creation can reach JS modules
        // through it.
        this.reactContext = reactContext
        return ReactClassicUnit(reactContext, null)
    }

    // Registers every view event as a direct event under its own name.
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<Any?, Any?>? {
        val builder = i_2.d<Any, Any>()
        val events = EnumValues.values(7)
        for (event in events) {
            val registrationName = hd_2.c(event)
            builder.put(registrationName, i_2.u("registrationName", registrationName))
        }
        return builder.build()
    }

    override fun getCommandsMap(): Map<String, Int>? {
        return CommandsMap(this)
    }

    override fun receiveCommand(
        root: ReactClassicUnit,
        commandId: String,
        args: ReadableArray?
    ) {
        super.receiveCommand(root, commandId, args)
        // toInt throws NumberFormatException for a non-numeric id; for example "6" becomes 6 and
        // selects requestCampaigns.
        when (commandId.toInt()) {
            FETCH -> {
                root.fetchContent()
            }
            RESET -> {
                root.reset()
            }
            REFRESH -> {
                root.refresh()
            }
            UPDATE_CONTENT -> {
                root.updateContent()
            }
            CLEAR -> {
                root.clear()
            }
            requestCampaigns -> {
                // args must be non-null here; a JS array [3, 7] becomes an Int array of size 2 in
                // the same order.
                val readableArray = args!!.getArray(0)
                root.getTemplateJS().requestCampaigns(
                    Array(readableArray.size()) {
                        readableArray.getInt(it)
                    }
                )
            }
            disableTRCCache -> {
                root.getTemplateJS().disableTRCCache()
            }
            setTrcRequestCountry -> {
                root.getTemplateJS().requestGeo(args!!.getString(0))
            }
            setCustomQueryParams -> {
                // The first two string arguments are paired into one parameter, the first passed
                // before the second.
                val param = CustomQueryParam(
                    args!!.getString(0),
                    args.getString(1)
                )
                root.getTemplateJS().setCustomQueryParams(param)
            }
            setSpecificTRCServer -> {
                root.getTemplateJS().setSpecificTRCServer(args!!.getString(0))
            }
            setVideoCampaignFormat -> {
                root.getTemplateJS().setVideoCampaignFormat(args!!.getString(0))
            }
            else -> {
                // super.receiveCommand has already run for every id, so numeric ids outside the
                // cases only add this log line.
                TBLLogger.d(
                    TAG,
                    "receiveCommand() unknown command$commandId"
                )
            }
        }
    }

    @ReactProp(name = "color")
    fun setColor(view: ReactClassicUnit, color: String?) {
        // A null color, for example a removed prop, clears the background to transparent instead
        // of keeping the old one.
        if (color == null) {
            view.setBackgroundColor(Color.TRANSPARENT)
            return
        }
        // parseColor accepts forms like "#RRGGBB", "#AARRGGBB" or "red"; anything else is logged,
        // and the background stays unchanged.
        try {
            view.setBackgroundColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            TBLLogger.d(TAG, "setColor() unparseable color $color")
        }
    }

    @ReactProp(name = "pageId")
    fun setPageId(view: ReactClassicUnit, pageId: String?) {
        view.setPageId(pageId)
    }

    @ReactProp(name = "pageUrl")
    fun setPageUrl(view: ReactClassicUnit, pageUrl: String?) {
        view.setPageUrl(pageUrl)
    }

    @ReactProp(name = "pageType")
    fun setPageType(view: ReactClassicUnit, pageType: String?) {
        view.setPageType(pageType)
    }

    @ReactProp(name = "publisherName")
    fun setPublisherName(view: ReactClassicUnit, publisherName: String?) {
        view.setPublisherName(publisherName)
    }

    /**
     * Looks up the page by classicPageId and registers the view with it; a missing or unknown id
     * sets classicPage to null and adds nothing. reactContext must already be set by
     * createViewInstance.
     */
    @ReactProp(name = "publisherParams")
    fun setPageId(view: ReactClassicUnit, propsMap: ReadableMap) {
        val jsModule = reactContext!!.getJSModule(
            RCTEventEmitter::class.java
        )
        val pageId = propsMap.getString("classicPageId")
        classicPage = pageId?.let { pageMapsHash[it] }
        if (classicPage != null) {
            val mode = propsMap.getString("mode")
            val position = propsMap.getString("placement")
            val modePlacementType = propsMap.getInt("placementType")
            // The listener gets this manager, the JS event emitter and the view, so unit events
            // can be reported back to JS for this view.
            val unitEventListener = UnitEventListener(
                this@ReactClassicUnitViewManager,
                jsModule,
                view
            )
            // Page extra properties are applied before the unit is added, so the page already
            // carries them when the unit joins.
            classicPage?.extraProperties?.let {
                classicPage?.page?.setPageExtraProperties(it)
            }
            classicPage!!.page.addUnitToPage(
                view,
                position,
                mode,
                modePlacementType,
                unitEventListener
            )
        }
    }

    @ReactProp(name = "tag")
    fun setTag(view: ReactClassicUnit, tag: String?) {
        view.setTag(tag)
    }

    @ReactProp(name = "extraProperties")
    fun setExtraProperties(view: ReactClassicUnit, extraProperties: ReadableMap?) {
        view.setUnitExtraProperties(d.c0(extraProperties))
    }

    @ReactProp(name = "userId")
    fun setUserId(view: ReactClassicUnit, userId: String?) {
        view.setUserId(userId)
    }

    @ReactProp(name = "isProgressBarEnabled")
    fun setProgressBarEnabled(view: ReactClassicUnit, enable: Boolean) {
        view.setProgressBarEnabled(enable)
    }

    @ReactProp(name = "showProgressBar")
    fun showProgressBar(view: ReactClassicUnit, showProgressBar: Boolean) {
        // Passing false does nothing; it does not hide a progress bar already shown.
        if (showProgressBar) {
            view.showProgressBar()
        }
    }

    @ReactProp(name = "isScrollEnabled")
    fun setScrollEnabled(view: ReactClassicUnit, enable: Boolean) {
        view.setScrollEnabled(enable)
    }

    @ReactProp(name = "targetType")
    fun setTargetType(view: ReactClassicUnit, targetType: String?) {
        view.setTargetType(targetType)
    }

    @ReactProp(name = "interceptScroll")
    fun setInterceptScroll(view: ReactClassicUnit, enabled: Boolean) {
        view.setInterceptScroll(enabled)
    }

    @ReactProp(name = "taboolaHandleOrganicClick")
    fun setTaboolaHandleOrganicClick(view: ReactClassicUnit, taboolaHandleOrganicClick: Boolean) {
        // Stored on the manager, so the last value set by any view applies to all of them.
        this.taboolaHandleOrganicClick = taboolaHandleOrganicClick
    }

    companion object {
        const val REACT_CLASS: String = "ReactClassicUnit"
        private val TAG: String = ReactClassicUnitViewManager::class.java.simpleName
        private const val HEIGHT_PASSED_TO_RN: String = "height"
        private const val ON_AD_RECEIVED_FAIL: String = "error"

        @JvmStatic
        fun isTaboolaHandleOrganicClick(taboolaHandleOrganicClick: ReactClassicUnitViewManager): Boolean {
            return taboolaHandleOrganicClick.taboolaHandleOrganicClick
        }

        // Context of the most recently created view, or null before any view exists.
        @JvmStatic
        fun reactContextOf(reactContext: ReactClassicUnitViewManager): ThemedReactContext? {
            return reactContext.reactContext
        }

        @JvmStatic
        fun getLogTag(): String = TAG

        @JvmStatic
        fun convertToCssPixel(dp: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return dp * DisplayMetrics.DENSITY_DEFAULT / displayMetrics.densityDpi
        }
    }

    /**
     * The command ids are instance fields, 1 through 11, compared one by one in receiveCommand's
     * when.
     */
    @JvmField
    val FETCH: Int = 1
    @JvmField
    val RESET: Int = 2
    @JvmField
    val REFRESH: Int = 3
    @JvmField
    val UPDATE_CONTENT: Int = 4
    @JvmField
    val CLEAR: Int = 5
    @JvmField
    val requestCampaigns: Int = 6
    @JvmField
    val disableTRCCache: Int = 7
    @JvmField
    val setTrcRequestCountry: Int = 8
    @JvmField
    val setCustomQueryParams: Int = 9
    @JvmField
    val setSpecificTRCServer: Int = 10
    @JvmField
    val setVideoCampaignFormat: Int = 11
}
