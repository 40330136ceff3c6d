// Stand-in for an outside item that wraps one value, under the invented name app.items.WrappedItem; only called members.
package app.items;

public class WrappedItem implements Item {
    public final Object value;

    public WrappedItem(Object value) {
        this.value = value;
    }
}
