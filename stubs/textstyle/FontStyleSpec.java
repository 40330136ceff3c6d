// Stand-in for React Native's font style value (react-android is not served), under the name the code
// calls: a Typeface style, a weight and a variant setting.
package textstyle;

public final class FontStyleSpec {
    public final int style;
    public final int weight;
    public final int variant;

    public FontStyleSpec(int style, int weight, int variant) {
        this.style = style;
        this.weight = weight;
        this.variant = variant;
    }
}
