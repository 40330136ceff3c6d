/*
 * Pairs a VoteButton with a callback of type l under the VoteButtonBinding interface. Both are set
 * once in the constructor.
 */
package app.vote.ui;

import landaZo.core.view.rankview.VoteButton;

import vo.l;

public final class VoteButtonHolder implements VoteButtonBinding {
    public final l callback;
    public final VoteButton voteButton;

    public VoteButtonHolder(VoteButton voteButton, l callback) {
        this.voteButton = voteButton;
        this.callback = callback;
    }
}
