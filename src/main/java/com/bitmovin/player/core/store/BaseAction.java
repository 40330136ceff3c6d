package com.bitmovin.player.core.store;

import emptycollections.EmptyItemList;

import java.util.List;

/**
 * Base for store actions; unless a subclass overrides it, an action has no companion actions.
 */
public abstract class BaseAction {

    public final EmptyItemList companionActions = EmptyItemList.INSTANCE;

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
