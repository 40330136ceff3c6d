// Stand-in for Firebase data transport's auto-generated log encoder under the name the code calls (model.RecordEncoder;
// Firebase is not served).
package model;

public final class RecordEncoder {
    public static final RecordEncoder INSTANCE = new RecordEncoder();
}
