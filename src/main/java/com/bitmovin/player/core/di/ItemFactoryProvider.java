package com.bitmovin.player.core.di;

import inject.ProviderRef;

public final class ItemFactoryProvider implements ProviderRef {
    public final PlayerComponent3 itemComponent;

    public ItemFactoryProvider(PlayerComponent3 playerComponent3) {
        this.itemComponent = playerComponent3;
    }

    @Override
    public Object get() {
        PlayerComponent3 playerComponent = this.itemComponent;
        return new ItemFactory(playerComponent.parent, playerComponent.self);
    }
}
