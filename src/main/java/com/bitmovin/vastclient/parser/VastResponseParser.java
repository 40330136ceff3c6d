/*
 * Parses a VAST XML string into a ParserResult. One DefaultXmlParser, made in the constructor, is
 * reused by every parse call. The root's version attribute, the texts of its Error children and
 * its Ad children, each passed to VastParser2.parseAd, form the result. The outcome is an Ok
 * wrapper, or an Err with a ParseError when any step throws.
 */
package com.bitmovin.vastclient.parser;

import com.bitmovin.vastclient.internal.util.Err;
import com.bitmovin.vastclient.internal.util.Ok;
import com.bitmovin.vastclient.xml.DefaultXmlParser;
import com.bitmovin.vastclient.xml.XmlElement;
import com.bitmovin.vastclient.xml.XmlParser;

import java.util.ArrayList;
import java.util.Iterator;

import collectionsupport.CollectionUtils;
import coresupport.ValueHolder;
import kotlinsupport.KotlinHelpers;

public final class VastResponseParser implements VastParser {
    public final XmlParser parser;

    public VastResponseParser() {
        super();
        this.parser = new DefaultXmlParser();
    }

    @Override
    public final Object parse(String xml) {
        Object vastResult;
        try {
            XmlParser parser = this.parser;
            XmlElement element = parser.parse(xml);
            // A version that is not a valid double makes parseDouble throw, which fails the whole
            // parse.
            double parseDouble = Double.parseDouble(VastParser2.getRequiredAttribute(element, "version"));
            Iterable children = VastParser2.getChildren(element, "Error");
            // Error texts keep their document order.
            ArrayList errors = new ArrayList(CollectionUtils.collectionSizeOrDefault(children, 10));
            Iterator it = children.iterator();
            while (it.hasNext()) {
                errors.add(((XmlElement) it.next()).text);
            }
            Iterable children2 = VastParser2.getChildren(element, "Ad");
            ArrayList ads = new ArrayList(CollectionUtils.collectionSizeOrDefault(children2, 10));
            Iterator it2 = children2.iterator();
            while (it2.hasNext()) {
                XmlElement xmlElement = (XmlElement) it2.next();
                ads.add(VastParser2.parseAd(xmlElement));
            }
            vastResult = new Ok<>(new ParserResult(parseDouble, ads, errors));
        } catch (Throwable th) {
            vastResult = KotlinHelpers.createFailure(th);
        }

        Throwable e = ValueHolder.exceptionOrNull(vastResult);
        if (e != null) {
            // Only the message is kept, with "Unknown error" when it is null; the exception itself
            // is discarded.
            vastResult = new Err<>(new com.bitmovin.vastclient.internal.deficiency.Error.ParseError(
                    e.getMessage() != null ? e.getMessage() : "Unknown error"));
        }

        return vastResult;
    }
}
