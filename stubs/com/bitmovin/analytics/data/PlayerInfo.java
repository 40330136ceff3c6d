// Stand-in for the player vendor's analytics SDK (not served): the collector's player info (nothing read from it here).
package com.bitmovin.analytics.data;

public class PlayerInfo {
}
