/*
 * Holds a VoteType together with enabled and selected flags. All three are final and set once in
 * the constructor.
 */
package app.vote.ui;

import ag.c1;

import landaZo.core.domain.model.config.VoteType;

public final class VoteState {
    public final boolean enabled;
    public final boolean selected;
    public final VoteType voteType;

    public VoteState(VoteType voteType, boolean enabled, boolean selected) {
        c1.u(voteType, "voteType");
        this.voteType = voteType;
        this.enabled = enabled;
        this.selected = selected;
    }
}
