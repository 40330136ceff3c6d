// Stand-in for Firebase Storage's FirebaseStorage under the invented name the code calls (Firebase is not served): its
// app (a_4), bucket root (b()), auth provider (a()) and retry time (f).
package com.google.firebase.storage;

public class f_2 {
    public final core.InstallationStore a_4;
    public final android.net.Uri root;
    public final auth.CredentialsProvider provider = new auth.CredentialsProvider();
    public long f = 120000L;

    public f_2(core.InstallationStore app, android.net.Uri root) {
        this.a_4 = app;
        this.root = root;
    }

    public android.net.Uri b() {
        return root;
    }

    public auth.CredentialsProvider a() {
        return provider;
    }
}
