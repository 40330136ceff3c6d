package com.bitmovin.player.core.sources;

import ag.c1;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns an attribute string into a key/value map.
 */
public final class AttributeParser implements ParamsSource {
    @Override
    public final Map getParams(String attributesString) {
        c1.u(attributesString, "attributesString");
        cp.j_2 parsed = dp.g_2.b((dp.g_2) ParserHolder.parserLazy.getValue(), attributesString);

        common.b_2 transform = common.b_2.x;
        cp.q_2 sequence = new cp.q_2(parsed, transform);

        // A repeated key keeps its first position in the map but takes the last value.
        LinkedHashMap map = new LinkedHashMap();
        cp.p_2 it = new cp.p_2(sequence);

        while (it.hasNext()) {
            jo.g_2 pair = (jo.g_2) it.next();
            map.put(pair.x, pair.y);
        }

        return dp.i_2.L0(map);
    }
}
