// Stand-in for an outside item mapping interface under the invented name app.items.ClearCommentAction; only the member app.core.ConfiguredHandler implements.
package app.items;

public interface ClearCommentAction {
    Item e(Item item);
}
