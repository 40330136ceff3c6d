// Stand-in for Play services' Api (not served): an API's name, client builder and client key (types only).
package com.google.android.gms.common.api;

public class Api {
    public final String name;

    public Api(String name, Object clientBuilder, ClientKey clientKey) {
        this.name = name;
    }

    public static class ClientKey {
    }
}
