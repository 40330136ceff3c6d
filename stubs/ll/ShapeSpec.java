// Stand-in for an Airship layout shape under the invented name the code calls (Airship is not served): its JSON.
package ll;

public final class ShapeSpec {
    public final in.JsonDict json;

    private ShapeSpec(in.JsonDict json) {
        this.json = json;
    }

    public static ShapeSpec fromJson(in.JsonDict json) {
        return new ShapeSpec(json);
    }
}
