/*
 * Value-style class whose toString, equals and hashCode read no instance fields, so each result is
 * the same for every instance. The string pairs six attribute labels with null values, equality
 * rests only on fixed null comparisons, and the hash is constant.
 */
package com.bitmovin.player.ui.web.attributes;

import util.AnimationUtils2;

import kotlinsupport.KotlinHelpers;

public final class ConfigAttributes {
    @Override
    public final String toString() {
        // Five labels get a null appended here; appendAndBuild adds the sixth label's value and
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder("ConfigAttributes(isAutoplayEnabled=");
        sb.append((Object) null);
        sb.append(", isTimeShiftEnabled=");
        sb.append((Object) null);
        sb.append(", isMuted=");
        sb.append((Object) null);
        sb.append(", playerUiCss=");
        sb.append((String) null);
        sb.append(", playerUiJs=");
        sb.append((String) null);
        sb.append(", supplementalPlayerUiCss=");
        return AnimationUtils2.appendAndBuild(sb, null, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // A non-ConfigAttributes argument, including null, fails the instanceof test below and
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigAttributes)) {
            return false;
        }
        ConfigAttributes configAttributes = (ConfigAttributes) obj;
        configAttributes.getClass();
        // Each check compares null with null, not fields of the two objects, so the outcome never
        // depends on the instances.
        if (!KotlinHelpers.areEqual(null, null)) {
            return false;
        }
        configAttributes.getClass();
        if (!KotlinHelpers.areEqual(null, null)) {
            return false;
        }
        configAttributes.getClass();
        if (!KotlinHelpers.areEqual(null, null)) {
            return false;
        }
        configAttributes.getClass();
        if (!KotlinHelpers.areEqual(null, null)) {
            return false;
        }
        configAttributes.getClass();
        if (!KotlinHelpers.areEqual(null, null)) {
            return false;
        }
        configAttributes.getClass();
        return KotlinHelpers.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Evaluates to 0 for every instance: ((0 + 0) * 31 + 0) * 31 + 0 = 0.
        return ((((0 + 0) * 31) + 0) * 31) + 0;
    }
}
