/*
 * A single-method callback that takes an untyped object; w_2 expects a ReactInstance.
 */
package com.facebook.react.runtime;

public interface z_2 {
    void a(Object obj);
}
