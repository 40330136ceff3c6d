// Stand-in for an Airship layout icon under the invented name the code calls (Airship is not served): its JSON.
package jl;

public final class IconSpec {
    public final in.JsonDict json;

    private IconSpec(in.JsonDict json) {
        this.json = json;
    }

    public static IconSpec fromJson(in.JsonDict json) {
        return new IconSpec(json);
    }
}
