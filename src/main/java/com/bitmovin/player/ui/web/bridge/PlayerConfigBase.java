/*
 * Empty abstract type with no members, fields or methods.
 */
package com.bitmovin.player.ui.web.bridge;

public abstract class PlayerConfigBase {}
