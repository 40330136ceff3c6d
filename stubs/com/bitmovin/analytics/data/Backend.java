// Stand-in for the player vendor's analytics SDK (Backend): where analytics samples go.
package com.bitmovin.analytics.data;

public interface Backend {
}
