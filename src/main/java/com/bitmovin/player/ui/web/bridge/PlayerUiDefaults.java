/*
 * Empty abstract type without fields, methods or any other members.
 */
package com.bitmovin.player.ui.web.bridge;

public abstract class PlayerUiDefaults {}
