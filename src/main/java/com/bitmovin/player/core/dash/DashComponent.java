/*
 * Empty abstract class; it declares no members and has no behavior.
 */
package com.bitmovin.player.core.dash;

abstract public class DashComponent {
}
