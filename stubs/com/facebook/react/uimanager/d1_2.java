// Stand-in for React Native's ManageChildrenOperation under the invented name the code calls (react-android is not served).
package com.facebook.react.uimanager;

public class d1_2 {
    public final int parentTag;
    public final int[] indicesToRemove;
    public final v1_2[] viewsToAdd;
    public final int[] tagsToDelete;

    public d1_2(t1_2 queue, int parentTag, int[] indicesToRemove, v1_2[] viewsToAdd, int[] tagsToDelete, int kind) {
        this.parentTag = parentTag;
        this.indicesToRemove = indicesToRemove;
        this.viewsToAdd = viewsToAdd;
        this.tagsToDelete = tagsToDelete;
    }
}
