package app.vote.ui

/** A vote button bound to its callback (VoteButtonHolder). */
interface VoteButtonBinding
