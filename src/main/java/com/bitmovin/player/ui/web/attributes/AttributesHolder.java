/*
 * Final class with no members, so instances carry no state or behavior.
 */
package com.bitmovin.player.ui.web.attributes;

public final class AttributesHolder {}
