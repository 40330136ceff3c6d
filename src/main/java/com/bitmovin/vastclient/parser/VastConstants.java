/*
 * Empty abstract type with no members, state or behavior.
 */
package com.bitmovin.vastclient.parser;

public abstract class VastConstants {}
