package app.comments2

/** The conversation screens' login-prompt use case: the graph's SdkManagerHolder2 (the SDK; the screens call no member of it). */
typealias LoginPromptUseCase = SdkManagerHolder2
