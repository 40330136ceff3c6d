/*
 * Holds the file and its AtomicFile wrapper, which the subclass constructors set.
 */
package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;

import java.io.File;

public abstract class StateFileBase {
    public AtomicFile atomicFile;
    public File file;
}
