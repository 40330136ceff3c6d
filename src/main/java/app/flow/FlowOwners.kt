package app.flow

import java.util.UUID

// Owners of the suspend calls whose resume frames stand in this package (ComposeContinuation, ResolveContinuation,
// StringSuspendContinuation, UuidContinuation, TimeThresholdPredicate). The code holds only their frames: what each
// keeps across a suspension (its arguments) and its result; nothing says more of their bodies, so each hands back
// what it is given.

class GetConfigUseCase {
    suspend fun compose(source: `in`.f_2?, channel: ChannelType?): Any? = source

    companion object {
        @JvmStatic
        suspend fun resolve(useCase: GetConfigUseCase, key: String?, channel: ChannelType?, value: Any?): Any? = value
    }
}

class PipelineCursor(@JvmField val text: String?)

class StringPipeline {
    suspend fun process(target: PipelineCursor?): Any? = target?.text
}

class LorraZoViewModel {
    companion object {
        @JvmStatic
        suspend fun load(viewModel: LorraZoViewModel, key: String?, uuid: UUID?): Any? = uuid
    }
}

/** The state TimeThresholdPredicate tests: whether it is ready and its time. */
class LorraZoViewModelBase(@JvmField val ready: Boolean, @JvmField val time: Long)

class ConversationInfoBinding {
    companion object {
        @JvmStatic
        suspend fun run(binding: ConversationInfoBinding): Any? = binding
    }
}
