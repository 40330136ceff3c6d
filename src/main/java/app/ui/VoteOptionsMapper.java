/*
 * Derives a VoteState from app config: the vote type from the shared config plus down-vote and
 * up-vote disabled flags from the conversation config.
 */
package app.ui;

import ag.c1;

import app.vote.ui.VoteState;

import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.ConversationConfig;
import landaZo.core.domain.model.config.SharedConfig;
import landaZo.core.domain.model.config.VoteType;

public final class VoteOptionsMapper {
    public static VoteState toVoteState(Config config) {
        c1.u(config, "config");
        ConversationConfig conversationConfig = config.getConversationConfig();
        SharedConfig shared = config.getShared();
        if (shared == null) {
            // A missing shared config yields null even when a conversation config exists.
            return null;
        }
        VoteType voteType = shared.getVoteType();
        // RECOMMEND and HEART vote types force the down-vote flag true whatever the conversation
        // config says.
        return new VoteState(voteType, c1.k(conversationConfig != null ? Boolean.valueOf(conversationConfig.getDisableVoteDown()) : null, Boolean.TRUE) || voteType == VoteType.RECOMMEND || voteType == VoteType.HEART, c1.k(conversationConfig != null ? conversationConfig.getDisableVoteUp() : null, Boolean.TRUE));
    }
}
