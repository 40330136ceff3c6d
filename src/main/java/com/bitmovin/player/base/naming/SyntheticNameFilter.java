/*
 * Compiles, when the class loads, a pattern for one or more trailing "$" plus digits groups, such
 * as "$1$2".
 */
package com.bitmovin.player.base.naming;

import java.util.regex.Pattern;

public abstract class SyntheticNameFilter {
    static {
        Pattern.compile("(\\$\\d+)+$");
    }
}
