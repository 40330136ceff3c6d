// Stand-in for React Native's ViewProps under the invented name the code calls (react-android is not served): the props
// that only affect layout (c).
package com.facebook.react.uimanager;

public final class m2_2 {
    public static final java.util.Set<String> c = new java.util.HashSet<>(java.util.Arrays.asList(
            "alignSelf", "alignItems", "collapsable", "flex", "flexBasis", "flexDirection", "flexGrow", "flexShrink", "flexWrap",
            "justifyContent", "alignContent", "display", "position", "right", "top", "bottom", "left", "start", "end", "width",
            "height", "minWidth", "maxWidth", "minHeight", "maxHeight", "margin", "marginVertical", "marginHorizontal",
            "marginLeft", "marginRight", "marginTop", "marginBottom", "marginStart", "marginEnd", "padding", "paddingVertical",
            "paddingHorizontal", "paddingLeft", "paddingRight", "paddingTop", "paddingBottom", "paddingStart", "paddingEnd"));
}
