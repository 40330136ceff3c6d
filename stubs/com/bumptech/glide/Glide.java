// Stand-in for Glide's entry point under its own name: with(context) gives the request manager of the context's
// lifecycle (the work is done by the invented-name classes b_2, m_2, k_2).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return (RequestManager) b_2.f(context);
    }
}
