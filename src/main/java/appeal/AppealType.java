package appeal;

import java.util.Arrays;
import java.util.List;

/** The reasons a user may give when appealing a rejected comment; value is the wire value. */
public enum AppealType {
    OTHER("other"),
    NOT_EXIST("");

    public static final List<AppealType> entries = Arrays.asList(values());

    public final String value;

    AppealType(String value) {
        this.value = value;
    }
}
