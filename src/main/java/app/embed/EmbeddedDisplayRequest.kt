/*
 * Describes one request to show an embedded view: the view id, the instance id, extras, and two
 * providers for layout info and display arguments. Equality and hashing use only the three
 * identifying fields, while toString also prints the providers.
 */
package app.embed

import extras.Extras
import functions.ValueProvider

import java.util.Objects

import app.events2.TaskProvider

class EmbeddedDisplayRequest(
    val embeddedViewId: String,
    val viewInstanceId: String,
    val extras: Extras,
    layoutInfoProvider: TaskProvider,
    displayArgsProvider: TaskProvider
) {
    /**
     * The constructor takes TaskProviders but exposes them as ValueProviders.
     */
    val layoutInfoProvider: ValueProvider = layoutInfoProvider
    val displayArgsProvider: ValueProvider = displayArgsProvider

    // The providers are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EmbeddedDisplayRequest
        if (embeddedViewId != other.embeddedViewId) return false
        if (viewInstanceId != other.viewInstanceId) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal requests with different
     * providers share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(embeddedViewId, viewInstanceId, extras)

    override fun toString(): String =
        "EmbeddedDisplayRequest(embeddedViewId=" + embeddedViewId + ", viewInstanceId=" + viewInstanceId +
            ", extras=" + extras + ", layoutInfoProvider=" + layoutInfoProvider +
            ", displayArgsProvider=" + displayArgsProvider + ")"
}
