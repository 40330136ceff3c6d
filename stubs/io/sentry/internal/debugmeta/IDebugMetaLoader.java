// Stand-in for the Sentry SDK's IDebugMetaLoader (Sentry is not in the build).
package io.sentry.internal.debugmeta;

public interface IDebugMetaLoader {
    java.util.List loadDebugMeta();
}
