// Stand-in for the player vendor's analytics SDK source metadata (not served): carries no field, so every instance equals a default one.
package com.bitmovin.analytics.api

class SourceMetadata {
    override fun equals(other: Any?): Boolean = other is SourceMetadata

    override fun hashCode(): Int = 0
}
