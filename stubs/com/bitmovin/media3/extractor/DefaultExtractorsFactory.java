// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor;

/** h = the FLAC extension's flags. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public static final int[] h = new int[0];
    @Override public Extractor[] d() { return new Extractor[0]; }
    public static final class ExtensionLoader {
        public interface ConstructorSupplier { java.lang.reflect.Constructor a() throws Exception; }
    }
}
