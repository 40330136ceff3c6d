package com.bitmovin.player.core.ads;

import ag.c1;

import android.view.ViewGroup;

import bp.o_2;
import vo.p_2;
import xo.a_2;

public final class ViewGroupObservable extends a_2 {
    public final ViewGroupHolder owner;

    public ViewGroupObservable(ViewGroupHolder viewGroupHolder) {
        // Starts with a null view group as the initial value.
        super(null);
        this.owner = viewGroupHolder;
    }

    // forwards every change of the view group to the holder's callback
    @Override
    public final void a(Object oldValue, Object newValue, o_2 property) {
        c1.u(property, "property");
        ViewGroup newGroup = (ViewGroup) newValue;
        ViewGroup oldGroup = (ViewGroup) oldValue;
        p_2 callback = this.owner.callback;
        // With no callback set, the change is dropped and is not replayed when a callback is set
        // later.
        if (callback != null) {
            callback.invoke(oldGroup, newGroup);
        }
    }
}
