/*
 * Declares a parcelable report category: mapped title and description ints, a value string and
 * other-type handling.
 */
package app.report.reason;

import android.os.Parcelable;

public interface ReportType extends Parcelable {

    int descriptionMapper();

    boolean isOtherType();

    int titleMapper();

    String value();

    ReportType otherType();
}
