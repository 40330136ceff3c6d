/*
 * Lookup table from a VoteType ordinal to a small case number, used to switch on vote types. LIKE
 * maps to 1, UP_DOWN to 2, HEART to 3 and RECOMMEND to 4.
 */
package app.comments.ui2;

import landaZo.core.domain.model.config.VoteType;

/** Maps each {@link VoteType} to its case number for switch statements. */
public abstract class VoteTypeMapping {
	public static final int[] $SwitchMap$landaZo$core$domain$model$config$VoteType;

	static {
		// Sized to the enum, so any constant not listed keeps 0, which a switch treats as its
		// default case.
		int[] map = new int[VoteType.values().length];
		// Each entry is guarded so that a constant missing at runtime leaves its slot 0 instead of
		// failing class initialisation.
		try {
			map[VoteType.LIKE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[VoteType.UP_DOWN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[VoteType.HEART.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[VoteType.RECOMMEND.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$landaZo$core$domain$model$config$VoteType = map;
	}
}
