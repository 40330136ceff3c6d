// Stand-in for Firebase Storage's StorageReference under the invented name the code calls (Firebase is not served): its
// storage (y), location (c()), bucket root reference (f()) and request location (h()).
package com.google.firebase.storage;

public class l {
    public final f_2 y;
    public final android.net.Uri uri;

    public l(android.net.Uri uri, f_2 storage) {
        this.uri = uri;
        this.y = storage;
    }

    public android.net.Uri c() {
        return uri;
    }

    public l f() {
        return new l(y.b(), y);
    }

    public com.google.android.gms.internal.measurement.c h() {
        com.google.android.gms.internal.measurement.c location = new com.google.android.gms.internal.measurement.c();
        location.y = uri;
        return location;
    }
}
