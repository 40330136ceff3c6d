/*
 * Walks the pull parser's events once, keeping four stacks in step with one frame per open
 * element: its name, attributes, finished children and text so far. A closing tag pops a frame
 * into an XmlElement. The element joins its parent's children, or becomes the root when no parent
 * is open.
 */
package com.bitmovin.vastclient.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Builds the element tree with the platform's XmlPullParser.
 */
public final class DefaultXmlParser implements XmlParser {
    @Override
    public XmlElement parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        Deque<List<XmlElement>> children = new ArrayDeque<>();
        Deque<StringBuilder> texts = new ArrayDeque<>();
        Deque<String> names = new ArrayDeque<>();
        Deque<List<XmlAttribute>> attributes = new ArrayDeque<>();
        XmlElement root = null;
        // next() reports CDATA as TEXT and skips comments, so an element's text holds both plain
        // and CDATA content.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                List<XmlAttribute> attrs = new ArrayList<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attrs.add(new XmlAttribute(parser.getAttributeName(i), parser.getAttributeValue(i)));
                }
                names.push(parser.getName());
                attributes.push(attrs);
                children.push(new ArrayList<>());
                texts.push(new StringBuilder());
            } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                texts.peek().append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                // The text joins every text run inside the tag, including runs between children,
                // then trims only the ends. For example, "<A> x <B/> y </A>" gives "x  y".
                XmlElement element = new XmlElement(names.pop(), attributes.pop(), children.pop(),
                        texts.pop().toString().trim());
                // An empty stack means the element just closed was the outermost one.
                if (children.isEmpty()) {
                    root = element;
                } else {
                    children.peek().add(element);
                }
            }
        }
        // Input with no element at all, such as only a declaration, ends with root still null.
        if (root == null) {
            throw new IllegalStateException("No root element");
        }
        return root;
    }
}
