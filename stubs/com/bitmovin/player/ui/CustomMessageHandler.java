// Stand-in for the player vendor's UI message handler (type only) under the name the code calls (not served): only the members the code calls.
package com.bitmovin.player.ui;

public class CustomMessageHandler {
}
