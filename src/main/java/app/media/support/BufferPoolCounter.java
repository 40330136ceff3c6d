/*
 * Keeps two ints, count and numBytes, set directly by the constructors, read from styled size
 * attributes, or left with count at 2500. release takes one item and its bytes off both.
 * poolSizeBucket maps a few exact numBytes values to fixed ints. c hands count and numBytes to the
 * jr1 object it receives.
 */
package app.media.support;

import ag.c1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.gms.internal.ads.cq1;
import com.google.android.gms.internal.ads.jr1;
import com.google.android.gms.internal.ads.ks0;
import com.google.android.gms.internal.measurement.b6_2;

import com.cellit.cellitnews.wrgb.R;

public final class BufferPoolCounter implements ks0 {
    public int numBytes;
    public int count;

    public BufferPoolCounter() {
        this.count = 2500;
    }

    public final void release(int i) {
        int i2 = this.numBytes;
        // Refuses a decrement that would make numBytes negative, or any decrement once count is
        // zero or less. It sends the message out and leaves both fields alone. Example: with
        // numBytes 100 and count 1, release(150) changes nothing, while release(40) leaves
        // numBytes 60 and count 0.
        if (i2 < i || this.count <= 0) {
            b6_2.c0("com.facebook.imagepipeline.memory.BasePool.Counter", "Unexpected decrement of %d. Current numBytes = %d, count = %d", Integer.valueOf(i), Integer.valueOf(this.numBytes), Integer.valueOf(this.count));
            return;
        }
        this.count--;
        this.numBytes = i2 - i;
    }

    /**
     * Any numBytes not listed below gives 0. For example, 7 returns 0.
     */
    public final int poolSizeBucket() {
        int i = this.numBytes;
        if (i == 2) {
            return 10;
        }
        if (i == 5) {
            return 11;
        }
        if (i == 29) {
            return 12;
        }
        if (i == 42) {
            return 16;
        }
        if (i == 22) {
            return 1073741824;
        }
        if (i == 23) {
            return 15;
        }
        return 0;
    }

    @Override
    public final void c(Object obj) {
        int i = cq1.T;
        ((jr1) obj).w(this.count, this.numBytes);
    }

    /**
     * Both fields stay at their default of 0.
     */
    public BufferPoolCounter(int i) {
    }

    public BufferPoolCounter(int count, int numBytes) {
        this.count = count;
        this.numBytes = numBytes;
    }

    public BufferPoolCounter(int count, int numBytes, int i) {
        this.count = count;
        this.numBytes = numBytes;
    }

    public BufferPoolCounter(Context context, AttributeSet attributeSet, int i, int i2) {
        c1.u(context, "context");
        // With a null attribute set both fields stay 0. Otherwise SizeAttrs index 1 fills count
        // and index 0 fills numBytes, each defaulting to 0 pixels. The TypedArray is recycled
        // after the reads, so it must not be used later.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SizeAttrs, i, i2);
            c1.t(obtainStyledAttributes, "obtainStyledAttributes(...)");
            this.count = obtainStyledAttributes.getDimensionPixelSize(1, 0);
            this.numBytes = obtainStyledAttributes.getDimensionPixelSize(0, 0);
            obtainStyledAttributes.recycle();
        }
    }
}
