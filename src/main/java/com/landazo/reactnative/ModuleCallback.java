/*
 * Holds a LandaZoModule reference for an AnalyticsEventListener and overrides none of its methods.
 */
package com.landazo.reactnative;

import zq.AnalyticsEventListener;

public final class ModuleCallback implements AnalyticsEventListener {
  public final LandaZoModule module;

  public ModuleCallback(LandaZoModule module) {
    this.module = module;
  }
}
