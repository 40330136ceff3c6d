// Stand-in for Firebase Crashlytics's report model (an application record; Crashlytics is not served): its five fields.
package records;

public final class RecordInfo {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final RecordDetails details;
    public final RecordMetadata metadata;

    public RecordInfo(String identifier, String version, String displayVersion, RecordDetails details, RecordMetadata metadata) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.details = details;
        this.metadata = metadata;
    }
}
