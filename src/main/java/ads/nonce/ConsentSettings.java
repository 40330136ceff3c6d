/*
 * Holds three Boolean consent flags as an immutable value with field-wise equality, hashing and a
 * readable string. Only enableCookiesFor3pServerSideAdInsertion may be null. equals and hashCode
 * call methods on allowStorage and directedForChildOrUnknownAge directly, so those two must be
 * non-null. GassClient.then reads all three flags to build the cts, ctc and idc timing parameters.
 */
package ads.nonce;

public final class ConsentSettings extends SettingsBase {
    public final Boolean enableCookiesFor3pServerSideAdInsertion;
    public final Boolean allowStorage;
    public final Boolean directedForChildOrUnknownAge;

    public ConsentSettings(Boolean enableCookiesFor3pServerSideAdInsertion, Boolean allowStorage, Boolean directedForChildOrUnknownAge) {
        this.enableCookiesFor3pServerSideAdInsertion = enableCookiesFor3pServerSideAdInsertion;
        this.allowStorage = allowStorage;
        this.directedForChildOrUnknownAge = directedForChildOrUnknownAge;
    }

    /**
     * Accepts any SettingsBase and then reads its fields as a ConsentSettings.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SettingsBase) {
            SettingsBase settings = (SettingsBase) obj;
            Boolean bool = this.enableCookiesFor3pServerSideAdInsertion;
            // For the cookies flag, two nulls count as equal and null versus non-null does not;
            // the other two flags use Boolean.equals.
            if ((bool != null ?
                    ((ConsentSettings) settings).enableCookiesFor3pServerSideAdInsertion != null ?
                            bool.equals(((ConsentSettings) settings).enableCookiesFor3pServerSideAdInsertion) :
                            false :
                    ((ConsentSettings) settings).enableCookiesFor3pServerSideAdInsertion == null) &&
                    this.allowStorage.equals(((ConsentSettings) settings).allowStorage) &&
                    this.directedForChildOrUnknownAge.equals(((ConsentSettings) settings).directedForChildOrUnknownAge)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.enableCookiesFor3pServerSideAdInsertion;
        // Each field is XOR-mixed and multiplied by 1000003, in the same field order that equals
        // compares. A null cookies flag contributes 0, giving (0 ^ 1000003) * 1000003 as the first
        // step.
        int hashCode = ((bool != null ? bool.hashCode() : 0) ^ 1000003) * 1000003;
        int hashCode2 = this.allowStorage.hashCode();
        return ((hashCode2 ^ hashCode) * 1000003) ^ this.directedForChildOrUnknownAge.hashCode();
    }

    @Override
    public final String toString() {
        // Null fields print as "null".
        return "ConsentSettings{enableCookiesFor3pServerSideAdInsertion=" + this.enableCookiesFor3pServerSideAdInsertion + ", allowStorage=" + this.allowStorage + ", directedForChildOrUnknownAge=" + this.directedForChildOrUnknownAge + "}";
    }
}
