/*
 * Adapts the z_2 callback so that it calls g on a ReactInstance, passing the generation number
 * fixed at construction.
 */
package com.facebook.react.runtime;

public final class w_2 implements z_2 {
    public final int a;

    public w_2(int generation) {
        this.a = generation;
    }

    @Override
    public final void a(Object obj) {
        ((ReactInstance) obj).g(this.a);
    }
}
