// Stand-in for the merged class the code calls as com.google.android.gms.internal.ads.xe_2 (an invented name,
// not Play services code): the companion of the Airship in-app template kinds.
package com.google.android.gms.internal.ads;

public final class xe_2 {

    /** The Airship display arguments loader's newLoader: registers the arguments under a new id (DisplayAdapter). */
    public static adapters.ArgsLoaderHandle F(adapters.DisplayArguments arguments) {
        String id = java.util.UUID.randomUUID().toString();
        synchronized (adapters.ArgsLoaderHandle.registry) {
            adapters.ArgsLoaderHandle.registry.put(id, arguments);
        }
        return new adapters.ArgsLoaderHandle(id);
    }

    /** The key a parsed JSON value stands for in the preference center parcel (DispatchingParcelCreator kind 11): its JSON text. */
    public static Object x(json.EventParams value) {
        return value.toString();
    }

    /** The Airship module's in-app automation service (not set up by the stand-in: null). */
    public static Object I() {
        return null;
    }
}
