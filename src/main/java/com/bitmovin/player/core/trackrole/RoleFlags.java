/*
 * Abstract class with no members; it holds no flags and no behaviour.
 */
package com.bitmovin.player.core.trackrole;

public abstract class RoleFlags {
}
