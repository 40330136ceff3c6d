package com.bitmovin.player.core.e0;

/** The class whose name the embedded view model's logger is looked up by (EmbeddedViewModelProvider). */
public final class a_2 {

    private a_2() {
    }
}
