package landaZo.core.domain.model.config

/** One web-view ad slot: the page to load (by URL or HTML) and how to show it. */
data class AdsWebViewData(val url: String?, val html: String?, val displayMode: String?)
