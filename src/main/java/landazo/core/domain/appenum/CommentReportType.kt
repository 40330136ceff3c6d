/*
 * Lists the reasons for reporting a comment; each constant carries the string value it is matched
 * by and resolves Android string resource ids for its title and description. fromValue looks
 * constants up by that value, while parceling writes and reads the constant's name, so the two
 * string forms must not be mixed.
 */
package landaZo.core.domain.appenum

import android.os.Parcel
import android.os.Parcelable
import com.cellit.cellitnews.wrgb.R
import app.report.reason.ReportType as ReportReason

enum class CommentReportType(private val value: String) : ReportReason {
    IDENTITY_ATTACK("identity_attack"),
    HATE_SPEECH("hate_speech"),
    INAPPROPRIATE_LANGUAGE("inappropriate_language"),
    SPAM("spam"),
    FALSE_INFORMATION("false_information"),
    SEXUAL_ACTIVITY("sexual_activity"),
    PROFILE("profile"),
    OTHER("other"),
    NOT_EXIST("");

    override fun value() = value

    override fun isOtherType() = this == OTHER

    override fun otherType(): CommentReportType = OTHER

    override fun descriptionMapper(): Int = getTypeToDescriptionResIdMap(this)

    override fun titleMapper(): Int = getTypeToTitleResIdMap(this)

    companion object {
        // Searches entries in order for an exact, case-sensitive match on the stored value. For
        // example, fromValue("spam") gives SPAM, while "SPAM" or an unknown string such as "abuse"
        // gives NOT_EXIST instead of throwing.
        fun fromValue(value: String) = entries.firstOrNull {
            it.value == value
        } ?: NOT_EXIST

        // @JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
        // creator.
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReportType> = Creator()
    }

    class Creator : Parcelable.Creator<CommentReportType> {
        override fun newArray(size: Int) = arrayOfNulls<CommentReportType>(size)

        /**
         * Reads the constant name written by writeToParcel, not the value. The !! throws on a null
         * string, and enumValueOf throws IllegalArgumentException on a name that matches no
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): CommentReportType =
            parcel.readString()!!.let { enumValueOf<CommentReportType>(it) }
    }

    /**
     * OTHER has no description resource and shares landazo_core_empty_string with NOT_EXIST,
     * whereas in the title map below OTHER gets its own title.
     */
    private fun getTypeToDescriptionResIdMap(type: CommentReportType) = when (type) {
        IDENTITY_ATTACK -> R.string.landazo_core_report_reasons_type_identity_attack_description
        HATE_SPEECH -> R.string.landazo_core_report_reasons_type_hate_speech_description
        INAPPROPRIATE_LANGUAGE ->
            R.string.landazo_core_report_reasons_type_inappropriate_language_description
        SPAM -> R.string.landazo_core_report_reasons_type_spam_description
        FALSE_INFORMATION ->
            R.string.landazo_core_report_reasons_type_false_information_description
        SEXUAL_ACTIVITY ->
            R.string.landazo_core_report_reasons_type_sexual_activity_description
        PROFILE -> R.string.landazo_core_report_reasons_type_profile_description
        OTHER, NOT_EXIST -> R.string.landazo_core_empty_string
    }

    private fun getTypeToTitleResIdMap(type: CommentReportType) = when (type) {
        IDENTITY_ATTACK -> R.string.landazo_core_report_reasons_type_identity_attack_title
        HATE_SPEECH -> R.string.landazo_core_report_reasons_type_hate_speech_title
        INAPPROPRIATE_LANGUAGE ->
            R.string.landazo_core_report_reasons_type_inappropriate_language_title
        SPAM -> R.string.landazo_core_report_reasons_type_spam_title
        FALSE_INFORMATION ->
            R.string.landazo_core_report_reasons_type_false_information_title
        SEXUAL_ACTIVITY ->
            R.string.landazo_core_report_reasons_type_sexual_activity_title
        PROFILE -> R.string.landazo_core_report_reasons_type_profile_title
        OTHER -> R.string.landazo_core_report_reasons_type_other_title
        NOT_EXIST -> R.string.landazo_core_empty_string
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
