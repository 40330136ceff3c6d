// Stand-in for the ads SDK's own copy of Dagger's InstanceFactory under the invented name the code calls (not served):
// a provider of one given instance.
package com.google.android.gms.internal.ads;

public final class jo1 implements no1 {
    private final Object instance;

    private jo1(Object instance) {
        this.instance = instance;
    }

    public static jo1 a(Object instance) {
        return new jo1(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
