/*
 * Immutable value holding a script resource's required API framework and URI plus an optional
 * browserOptional flag. It provides equality, hashing and a readable form over those three fields.
 */
package com.bitmovin.vastclient.internal.model;

import util.AnimationUtils2;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class JavaScriptResource {

    public final String apiFramework;
    public final Boolean browserOptional;
    public final String uri;

    /**
     * The constructor takes browserOptional first, but toString, equals and hashCode order the
     * fields apiFramework, browserOptional, uri.
     */
    public JavaScriptResource(Boolean browserOptional, String apiFramework, String uri) {
        Intrinsics.checkNotNullParameter(apiFramework, "apiFramework");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.apiFramework = apiFramework;
        this.browserOptional = browserOptional;
        this.uri = uri;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JavaScriptResource(apiFramework=");
        sb.append(this.apiFramework);
        sb.append(", browserOptional=");
        sb.append(this.browserOptional);
        sb.append(", uri=");
        // appendLast writes the uri and the closing parenthesis and returns the string.
        return AnimationUtils2.appendLast(sb, this.uri, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaScriptResource)) {
            return false;
        }
        JavaScriptResource javaScriptResource = (JavaScriptResource) obj;
        if (!Intrinsics.areEqual(this.apiFramework, javaScriptResource.apiFramework)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.browserOptional, javaScriptResource.browserOptional)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, javaScriptResource.uri);
    }

    @Override
    public final int hashCode() {
        int apiFrameworkHash = this.apiFramework.hashCode() * 31;
        Boolean optional = this.browserOptional;
        // Example: apiFramework "a" (97), browserOptional null and uri "b" (98) give (97*31 +
        // 0)*31 + 98 = 93315. With Boolean.TRUE (1231) the result becomes (3007 + 1231)*31 + 98 =
        // 131476.
        return this.uri.hashCode() + ((apiFrameworkHash + (optional == null ? 0 : optional.hashCode())) * 31);
    }
}
