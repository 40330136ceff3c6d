/*
 * Turns an attribute string into a read-only map. The shared Regex finds every match, and each
 * match is mapped to a key and value pair. Pairs are put in match order, so a repeated key keeps
 * its first position but its last value.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeParser implements ParamsSource {
    @Override
    public final Map getParams(String attributesString) {
        c1.u(attributesString, "attributesString");
        kotlin.sequences.Sequence parsed = ((kotlin.text.Regex) ParserHolder.parserLazy.getValue()).findAll(attributesString, 0);

        common.b_2 transform = common.b_2.x;
        kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.map(parsed, transform);

        LinkedHashMap map = new LinkedHashMap();
        java.util.Iterator it = sequence.iterator();

        while (it.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) it.next();
            map.put(pair.getFirst(), pair.getSecond());
        }

        return kotlin.collections.MapsKt.toMap(map);
    }
}
