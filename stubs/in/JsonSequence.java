// Stand-in for the Airship SDK's JsonList under the invented name the code calls (Airship is not served).
package in;

public final class JsonSequence {
    public final java.util.List<?> list;

    public JsonSequence(java.util.List<?> list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public h_2 item(int index) {
        return h_2.wrap(list.get(index));
    }
}
