// Stand-in (type only) for an outside item type under the invented name app.items.Item; no member of it is called.
package app.items;

public interface Item {
}
