// Stand-in for the Airship SDK's JsonMap under the invented name the code calls (Airship is not served): hands on to in.b_2.
package in;

public final class JsonDict {
    public final b_2 map;

    public JsonDict(b_2 map) {
        this.map = map;
    }

    public h_2 field(String key) {
        return map.n(key);
    }

    public boolean isEmpty() {
        return map.map.isEmpty();
    }
}
