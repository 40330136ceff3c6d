/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.bitmovin.player.core.download3;

public abstract class DownloadRequestBase {
}
