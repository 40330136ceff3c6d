/*
 * Abstract type with one static Instance; the private constructor keeps code outside
 * SchedulerModule from creating more.
 */
package com.bitmovin.player.core.di2;

public abstract class SchedulerModule {
    public static final Instance instance = new Instance();

    public static final class Instance {
        private Instance() {
        }
    }
}
