package app.vote.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a vote button tells when it is checked or unchecked (the comment rows' RankVoteAction is one). */
public interface OnVoteChangedListener extends Function1<Boolean, Unit> {
}
