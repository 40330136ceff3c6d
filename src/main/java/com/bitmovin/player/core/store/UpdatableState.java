/*
 * Readable state whose value can also be replaced by applying a transform.
 */
package com.bitmovin.player.core.store;

import kotlin.jvm.functions.Function1;

public interface UpdatableState<T> extends ReadableState<T> {

    void update(Function1<? super T, ? extends T> transform);

}
