// Stand-in for an outside item that carries one value, under the invented name app.items.LegacyItem; only called members.
package app.items;

public class LegacyItem implements Item {
    public final Object value;

    public LegacyItem(Object value) {
        this.value = value;
    }
}
