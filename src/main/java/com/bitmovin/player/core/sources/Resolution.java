/*
 * Immutable width-and-height pair whose equality and hash depend on both fields.
 */
package com.bitmovin.player.core.sources;

import util.AnimationUtils2;

public final class Resolution
{
	public final int width;
	public final int height;

	public Resolution(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public final String toString()
	{
		StringBuilder builder = new StringBuilder("Resolution(width=");
		builder.append(this.width);
		builder.append(", height=");
		return AnimationUtils2.finish(builder, this.height, ')');
	}

	public final boolean equals(Object other)
	{
		// The class is final, so the instanceof test below admits only Resolution itself and no
		// subclass can break symmetry.
		if(this == other)
		{
			return true;
		}

		if(!(other instanceof Resolution))
		{
			return false;
		}

		Resolution otherResolution = (Resolution) other;
		int otherWidth = otherResolution.width;

		if(this.width != otherWidth)
		{
			return false;
		}

		return this.height == otherResolution.height;
	}

	public final int hashCode()
	{
		int widthHash = Integer.hashCode(this.width);
		// The hash is 31 * width + height; for example, 1920x1080 gives 31 * 1920 + 1080 = 60600.
		return Integer.hashCode(this.height) + (widthHash * 31);
	}
}
