package com.bitmovin.player.core.ads;

import ag.c1;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ViewGroupObservable extends ObservableProperty {
    public final ViewGroupHolder owner;

    public ViewGroupObservable(ViewGroupHolder viewGroupHolder) {
        // Starts with a null view group as the initial value.
        super(null);
        this.owner = viewGroupHolder;
    }

    // forwards every change of the view group to the holder's callback
    @Override
    protected final void afterChange(KProperty property, Object oldValue, Object newValue) {
        c1.u(property, "property");
        ViewGroup newGroup = (ViewGroup) newValue;
        ViewGroup oldGroup = (ViewGroup) oldValue;
        Function2 callback = this.owner.getCallback();
        // With no callback set, the change is dropped and is not replayed when a callback is set
        // later.
        if (callback != null) {
            callback.invoke(oldGroup, newGroup);
        }
    }
}
