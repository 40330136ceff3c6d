// Stand-in for the IMA SDK internals: the SDK's native API event names under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl.data;

public enum zzby {
    EVENT_NATIVE_API_ADSLOADER_CONSTRUCTOR_START,
    EVENT_NATIVE_API_ADSLOADER_CONSTRUCTOR_END,
    EVENT_NATIVE_API_ADSLOADER_REQUEST_START,
    EVENT_NATIVE_API_ADSLOADER_REQUEST_END,
    EVENT_NATIVE_REQUEST_START,
    EVENT_NATIVE_CORE_JS_LOAD_READY
}
