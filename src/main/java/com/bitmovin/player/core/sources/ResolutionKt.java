/*
 * Computes the Manhattan distance between two resolutions as the sum of the absolute width and
 * height differences; for example, 1920x1080 against 1280x720 gives 640 + 360 = 1000.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

public abstract class ResolutionKt
{
	public static final int manhattanDistance(Resolution firstResolution, Resolution secondResolution)
	{
		c1.u(firstResolution, "<this>");
		c1.u(secondResolution, "other");

		int widthDiff = Math.abs(firstResolution.width - secondResolution.width);
		int heightDiff = Math.abs(firstResolution.height - secondResolution.height);

		return widthDiff + heightDiff;
	}
}
