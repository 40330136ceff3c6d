// Stand-in for React Native's Dynamic (react-android is not served): a map's value whose type is known only at run time.
package com.facebook.react.bridge;

public final class Dynamic {
    private final ReadableMap map;
    private final String name;

    Dynamic(ReadableMap map, String name) {
        this.map = map;
        this.name = name;
    }

    public ReadableType getType() { return map.getType(name); }
    public boolean asBoolean() { return map.getBoolean(name); }
    public double asDouble() { return map.getDouble(name); }
    public String asString() { return map.getString(name); }
    public ReadableMap asMap() { return map.getMap(name); }
    public ReadableArray asArray() { return map.getArray(name); }
}
