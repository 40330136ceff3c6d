package com.bitmovin.vastclient.xml;

/**
 * Parses an XML document into its root element.
 */
public interface XmlParser {
    XmlElement parse(String xml) throws Exception;
}
