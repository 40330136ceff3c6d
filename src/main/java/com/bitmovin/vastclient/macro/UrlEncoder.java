/*
 * URL-encodes one string as UTF-8 form data, letting any thrown exception propagate unchanged and
 * undeclared.
 */
package com.bitmovin.vastclient.macro;

import kotlinsupport.KotlinHelpers;

import java.net.URLEncoder;

public final class UrlEncoder implements UrlEncoderContract {
    @Override
    public final String encode(String toEncode) {
        try {
            KotlinHelpers.checkNotNullParameter(toEncode, "toEncode");
            // Form encoding turns a space into "+" and "[" into "%5B".
            return URLEncoder.encode(toEncode, "UTF-8");
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
