package com.bitmovin.vastclient.xml;

/**
 * One attribute of an XML element.
 */
public final class XmlAttribute {
    public final String name;
    public final String value;

    public XmlAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
