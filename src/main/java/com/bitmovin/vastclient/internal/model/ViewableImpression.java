/*
 * Value type pairing an optional id with three lists of viewability entries. Equality, hashing and
 * the string form are all built from the four final fields, in the order the constructor takes
 * them.
 */
package com.bitmovin.vastclient.internal.model;

import ag.c1;

import androidx.emoji2.text.flatbuffer.a_2;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.ArrayList;
import java.util.List;

@InternalPlayerApi
public final class ViewableImpression {

    public final String id;

    public final List viewables;

    public final List notViewables;

    public final List viewUndetermineds;

    public ViewableImpression(String id, List viewables, List notViewables, List viewUndetermineds) {
        this.id = id;
        this.viewables = viewables;
        this.notViewables = notViewables;
        this.viewUndetermineds = viewUndetermineds;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Only id is null-guarded: a null id gives 0 * 31 = 0 as the seed for the inner a_2.j
        // call. viewUndetermineds.hashCode() is called directly, so it must be non-null for
        // hashing.
        return this.viewUndetermineds.hashCode() + a_2.j(this.notViewables, a_2.j(this.viewables, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The field names and order here match the constructor, so the output reads like a
        // constructor call.
        StringBuilder sb = new StringBuilder("ViewableImpression(id=");
        sb.append(this.id);
        sb.append(", viewables=");
        sb.append(this.viewables);
        sb.append(", notViewables=");
        sb.append(this.notViewables);
        sb.append(", viewUndetermineds=");
        return a_2.w(sb, this.viewUndetermineds, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The class is final, so this instanceof test admits only ViewableImpression itself and
        // rejects null.
        if (!(other instanceof ViewableImpression)) {
            return false;
        }

        ViewableImpression viewableImpression = (ViewableImpression) other;
        String s = viewableImpression.id;
        return c1.k(this.id, s) && c1.k(this.viewables, viewableImpression.viewables) && c1.k(this.notViewables, viewableImpression.notViewables) && c1.k(this.viewUndetermineds, viewableImpression.viewUndetermineds);
    }
}
