/*
 * Declares nothing; as an abstract class it can only be extended.
 */
package com.bitmovin.player.core.download;

public abstract class DownloadEventBase {
}
