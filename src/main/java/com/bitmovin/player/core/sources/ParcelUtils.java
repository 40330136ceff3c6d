/*
 * Static helpers that read and write a single Parcelable through a Parcel, resolving classes with
 * this class's own class loader when reading.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils
{
	public static final ParcelUtils instance = new ParcelUtils();

	private ParcelUtils()
	{
	}

	public static Parcelable readParcelable(Parcel parcel)
	{
		c1.u(parcel, "parcel");

		ClassLoader classLoader = ParcelUtils.class.getClassLoader();

		// From API 33 the typed ParcelCompat overload is used, since the untyped
		// Parcel.readParcelable is deprecated there.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			return (Parcelable) androidx.core.os.ParcelCompat.readParcelable(parcel, classLoader, Parcelable.class);
		}
		return (Parcelable) parcel.readParcelable(classLoader);
	}

	public static void writeParcelable(Object value, Parcel parcel, int flags)
	{
		c1.u(parcel, "parcel");

		// Any value that is not a Parcelable, null included, is written as null.
		parcel.writeParcelable(value instanceof Parcelable ? (Parcelable) value : null, flags);
	}
}
