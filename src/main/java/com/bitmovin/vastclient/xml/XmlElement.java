package com.bitmovin.vastclient.xml;

import java.util.List;

/**
 * An XML element: its name, attributes, child elements and trimmed text (CDATA included).
 */
public final class XmlElement {
    public final String name;
    public final List<XmlAttribute> attributes;
    public final List<XmlElement> children;
    public final String text;

    public XmlElement(String name, List<XmlAttribute> attributes, List<XmlElement> children, String text) {
        this.name = name;
        this.attributes = attributes;
        this.children = children;
        this.text = text;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
