/*
 * Contract that turns XML text into a parse outcome typed only as Object.
 */
package com.bitmovin.vastclient.parser;

public interface VastParser {
    Object parse(String xml);
}
