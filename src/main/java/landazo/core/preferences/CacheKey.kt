package landazo.core.preferences

/**
 * The comments SDK's stored values: each key's name in the preferences file and whether it is secure
 * (kept in the encrypted preferences).
 */
enum class CacheKey(private val keyName: String, val isSecure: Boolean) {
    AUTH_TOKEN("auth_token", true),
    OPENWEB_TOKEN("openweb_token", true),
    GUID("guid", true),
    USER_ID("user_id", true),
    IS_USER_REGISTERED("is_user_registered", true),
    SPOT_ID("spot_id", false),
    CONFIG("config", false),
    CONFIG_LANGUAGE("config_language", false),
    NICKNAME("nickname", false),
    CASHED_COMMENT_CONTENT("cashed_comment_content", false),
    CONVERSATION_READING_TIME("conversation_reading_time", false),
    START_CONVERSATION_READING_TIME("start_conversation_reading_time", false),
    UNIQUE_PAGE_VIEW_ID("unique_page_view_id", false),
    REPORTED_COMMENTS("reported_comments", false),
    AB_TEST_GROUPS("ab_test_groups", false),
    AB_TEST_VERSIONS("ab_test_versions", false),
    AD_CONFIG("ad_config", false),
    MIGRATION_VERSION("migration_version", false),
    USE_WHITE_NAVIGATION_COLOR("use_white_navigation_color", false);

    val isEncrypted: Boolean get() = isSecure
    val encrypted: Boolean get() = isSecure
    val prefKey: String get() = keyName
    val key: String get() = keyName

    fun key(): String = keyName

    fun keyName(): String = keyName

    companion object {
        fun fromKey(key: String?): CacheKey? = entries.firstOrNull { it.keyName == key }
    }
}
