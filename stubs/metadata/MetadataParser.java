// Stand-in for Firebase Storage's StorageMetadata.Builder under the invented name the code calls (Firebase is not served).
package metadata;

public class MetadataParser {
    public final org.json.JSONObject json;
    public final com.google.firebase.storage.l reference;

    public MetadataParser(org.json.JSONObject json, com.google.firebase.storage.l reference) {
        this.json = json;
        this.reference = reference;
    }

    public com.google.firebase.storage.k_2 parse() {
        return new com.google.firebase.storage.k_2(json, reference);
    }
}
