/*
 * Adapts two item lists to DiffUtil's position-based callback. It fetches the items at the given
 * positions and hands non-null pairs to the item callback held in callback.config. A null old list
 * makes every old item read as null, but getOldListSize requires the old list to be non-null. When
 * hasSpecialItem is set, specialItem can be forced to count as changed.
 */
package app.conversation.actions;

import runtime.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ConversationDiffCallback extends DiffUtil.Callback {
  public final List oldList;
  public final List newList;
  /**
   * Supplies the per-item comparisons through config.getDiffCallback(); this class only resolves
   * positions and nulls.
   */
  public final SpotAsyncListDiffer callback;
  public final boolean hasSpecialItem;
  public final Object specialItem;

  public ConversationDiffCallback(List oldList, List newList, SpotAsyncListDiffer callback, boolean hasSpecialItem, Object specialItem) {
    super();
    this.oldList = oldList;
    this.newList = newList;
    this.callback = callback;
    this.hasSpecialItem = hasSpecialItem;
    this.specialItem = specialItem;
  }

  /**
   * Two nulls count as the same content, but one null next to a non-null item throws
   * AssertionError instead of returning false.
   */
  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    List old = this.oldList;
    Object oldItem = old == null ? null : old.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    // The special item is always reported as changed
    if(this.hasSpecialItem && Intrinsics.areEqual(newItem, this.specialItem)) {
      return false;
    }
    if(oldItem != null && newItem != null) {
      return this.callback.config.getDiffCallback().areContentsTheSame(oldItem, newItem);
    }
    if(oldItem != null || newItem != null) {
      throw new AssertionError();
    }
    return true;
  }

  /**
   * Unlike areContentsTheSame, a null paired with a non-null item is simply a different item, so
   * this returns false rather than throwing.
   */
  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    List old = this.oldList;
    Object oldItem = old == null ? null : old.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    if(oldItem != null && newItem != null) {
      return this.callback.config.getDiffCallback().areItemsTheSame(oldItem, newItem);
    }
    return oldItem == null && newItem == null;
  }

  /**
   * DiffUtil asks for a payload only for pairs already matched as the same item, so both items
   * must be non-null here.
   */
  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    List old = this.oldList;
    Object oldItem = old == null ? null : old.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    if(oldItem == null || newItem == null) {
      throw new AssertionError();
    }
    return this.callback.config.getDiffCallback().getChangePayload(oldItem, newItem);
  }

  @Override
  public int getNewListSize() {
    return this.newList.size();
  }

  /**
   * Throws if oldList is null, so a real old list is needed here even though the item lookups
   * accept null.
   */
  @Override
  public int getOldListSize() {
    List old = this.oldList;
    Intrinsics.checkNotNull(old);
    return old.size();
  }
}
