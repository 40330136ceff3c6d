// Stand-in for Firebase Storage's StorageMetadata under the invented name the code calls (Firebase is not served).
package com.google.firebase.storage;

public class k_2 {
    public final org.json.JSONObject json;
    public final l reference;

    public k_2(org.json.JSONObject json, l reference) {
        this.json = json;
        this.reference = reference;
    }
}
