// Stand-in for the player vendor's analytics SDK (SubtitleDto, not served): the subtitle a subtitle change reports.
package com.bitmovin.analytics.data;

public class SubtitleDto {
}
