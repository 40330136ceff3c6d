package app.comments3

import app.ui.addQueryParams

/**
 * Can be passed wherever a (String) -> Unit callback is expected; invoke delegates to handleUrl.
 */
internal class ThemeUrlHandler(
    private val viewModel: ConversationViewModel,
    private val isDarkTheme: Boolean) : (String) -> Unit {

    /**
     * Adds the theme as query parameter to the url and opens it in the pre conversation.
     */
    fun handleUrl(url: String) {
        val themeValue = if (isDarkTheme) "dark" else "light"
        // For example, dark theme adds theme=dark to the url.
        val queryParams = mapOf("theme" to themeValue)
        viewModel.startLorraZo(url.addQueryParams(queryParams.toList()))
    }

    override fun invoke(url: String) {
       handleUrl(url)
    }
}
