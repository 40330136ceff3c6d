/*
 * Base for the store's action types: each action carries a list of companion actions, empty here
 * through the shared Kotlin EmptyList, which subclasses can replace by overriding
 * getCompanionActions.
 */
package com.bitmovin.player.core.store;

import kotlin.collections.EmptyList;

import java.util.List;

public abstract class BaseAction {

    public final EmptyList companionActions = EmptyList.INSTANCE;

    // Constructor used by subclasses; the argument is ignored.
    public BaseAction(int marker) {
        this();
    }

    public List getCompanionActions() {
        return this.companionActions;
    }

    private BaseAction() {
    }
}
