/*
 * Keeps one ChatSessionObserver, handed to c1.u as sdkManager and then stored.
 */
package app.comments2;

import ag.c1;

import app.ads3.ChatSessionObserver;

public final class SdkManagerHolder2 {
    public final ChatSessionObserver sdkManager;

    public SdkManagerHolder2(ChatSessionObserver chatSessionObserver) {
        c1.u(chatSessionObserver, "sdkManager");
        this.sdkManager = chatSessionObserver;
    }
}
