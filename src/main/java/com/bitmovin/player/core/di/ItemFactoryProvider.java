/*
 * On every get(), builds a new ItemFactory from the parentComponent and self fields of the held
 * PlayerComponent5, reading them at call time.
 */
package com.bitmovin.player.core.di;


public final class ItemFactoryProvider implements eo.f_2 {
    public final PlayerComponent5 itemComponent;

    public ItemFactoryProvider(PlayerComponent5 playerComponent3) {
        this.itemComponent = playerComponent3;
    }

    @Override
    public Object get() {
        PlayerComponent5 playerComponent = this.itemComponent;
        return new ItemFactory(playerComponent.parentComponent, playerComponent.self);
    }
}
