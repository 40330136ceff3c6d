package com.bitmovin.player.api.deficiency

/** A code of an error or a warning. */
interface DeficiencyCode

/** A code of an error. */
interface ErrorCode : DeficiencyCode {
    /** The error's number. */
    fun getValue(): Int
}

/** A code of a warning. */
interface WarningCode : DeficiencyCode

/** Player errors; the order matches the message table of DeficiencyMessages. */
enum class PlayerErrorCode(@JvmField val value: Int) : ErrorCode {
    General(1000),
    LicenseKeyNotFound(1001),
    LicenseAuthenticationFailed(1002),
    Timeout(1003),
    DecoderGeneral(2100),
    DecoderInitialization(2101),
    DecodingFailed(2102),
    DecodingUnsupported(2103),
    DecodingExceedsCapabilities(2104);

    override fun getValue() = value

    companion object
}

/** Source errors; the order matches the message table of DeficiencyMessages. */
enum class SourceErrorCode(@JvmField val value: Int) : ErrorCode {
    General(2000),
    Io(2200),
    ConnectionFailed(2201),
    ConnectionTimeout(2202),
    HttpStatusCode(2203),
    ClearTextConnection(2204),
    DrmGeneral(2300),
    DrmUnsupported(2301),
    DrmRequestFailed(2302),
    DrmKeyExpired(2303);

    override fun getValue() = value

    companion object
}

/** Offline errors; the order matches the message table of DeficiencyMessages. */
enum class OfflineErrorCode(@JvmField val value: Int) : ErrorCode {
    General(4000),
    DownloadFailed(4001),
    InsufficientStorage(4002),
    FileAccessDenied(4003),
    FolderLocked(4004),
    DeadLock(4005),
    NoOptionsAvailable(4006),
    DrmGeneral(4007),
    DrmUnsupported(4008);

    override fun getValue() = value

    companion object
}

/** Player warnings; only General has a message of its own in DeficiencyMessages. */
enum class PlayerWarningCode(@JvmField val value: Int) : WarningCode {
    General(1900),
    IncorrectApiUsage(1901),
    FeatureContextuallyUnsupported(1902),
    AdvertisingGeneral(1903),
    AdBreakFetchingFailed(1904),
    AdDiscarded(1905),
    ApplyingImaUiElementPreferenceFailed(1906),
    DisablingImaUiFailed(1907),
    RemotePlaybackFailed(1908),
    DecoderInitializationRetry(1909),
    DecoderInitializationFallback(1910);

    companion object
}

/** Source warnings; the order matches the message table of DeficiencyMessages. */
enum class SourceWarningCode(@JvmField val value: Int) : WarningCode {
    General(2900),
    UnsupportedCodecOrFormat(2901),
    ThumbnailLoadingFailed(2902),
    ThumbnailParsingFailed(2903),
    SubtitleLoadingFailed(2904),
    SubtitleParsingFailed(2905),
    IncorrectApiUsage(2906),
    MetadataParsingFailed(2907),
    FeatureContextuallyUnsupported(2908),
    MediaFiltered(2909),
    DrmSecurityLevelEnforcementFailed(2910);

    companion object
}

/** Offline warnings; only General has a message of its own in DeficiencyMessages. */
enum class OfflineWarningCode(@JvmField val value: Int) : WarningCode {
    General(4900),
    DrmGeneral(4901),
    DrmLicenseReleaseFailed(4902);

    companion object
}
