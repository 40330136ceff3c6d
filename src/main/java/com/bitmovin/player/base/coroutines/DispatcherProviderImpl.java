package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import fp.l0_2;
import fp.t1_2;

import kp.r_2;

import lp.d;
import lp.e_2;

/**
 * Each field reads a static, so every instance shares the same dispatchers.
 */
public final class DispatcherProviderImpl implements DispatcherProvider {
    public final e_2 defaultDispatcher = l0_2.a;
    public final t1_2 mainDispatcher = r_2.a;
    public final d ioDispatcher = l0_2.b;
}
