// Stand-in for the Airship SDK's embedded layout config under the name the code gives it (Airship is not served): only the members read.
package app.embedded.config

class LayoutConfig(
    val layoutModel: Any?, val eventHandler: Any?, val stateStore: Any?,
    val formState: Any?, val visibilityState: Any?, val pagerState: Any?,
    val presentation: Any? = null, val defaultArgs: Any? = null,
)
