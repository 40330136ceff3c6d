package app.reporting

import io.sentry.EventProcessor

/** The event processor the app's error-reporting set-up adds to Sentry's options. */
class CommentTextAction : EventProcessor
