package com.bitmovin.vastclient.parser;

/**
 * The creative fields shared by InLine and Wrapper creatives: id, ad id, sequence, universal ad ids
 * and companion ads.
 */
public final class CreativeAttributes {
    public final Object owner;
    public final Object source;
    public final Object extra;
    public final Object sink;
    public final Object handler;

    public CreativeAttributes(Object owner, Object source, Object extra, Object sink, Object handler) {
        this.owner = owner;
        this.source = source;
        this.extra = extra;
        this.sink = sink;
        this.handler = handler;
    }
}
