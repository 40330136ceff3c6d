/*
 * Builds a chain of wrappers around a preference-center lookup for centerId and emits everything
 * it produces after InitialState.
 */
package app.settings

import app.binding.BoundFlow
import app.errors.ErrorHandler
import app.model.HostConfig
import app.transform.TransformFlow
import app.util.MappedFlow
import com.bumptech.glide.d
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits the initial state, then streams the loaded preference center through the processing chain.
internal suspend fun SettingsViewModel.RunPipeline(event: FlowCollector<Any?>) {
    // InitialState reaches the collector before any lookup runs, so it arrives even if the lookup
    // later throws.
    event.emit(InitialState)
    val id = this@RunPipeline.centerId
    // The flow builder is cold, so the lookup runs only when emitAll collects the chain.
    val pipeline = flow<HostConfig> { EmitPreferenceCenter(id, this) }
    val mapped = MappedFlow(pipeline, 27)
    val stepped = ip.d0_2(mapped, PipelineStep(this, null), 2)
    val flow = d.D(TransformFlow(stepped, 4))
    val bound = BoundFlow(5, flow, this@RunPipeline)
    val flow2 = d.L(ip.u_2(bound, ErrorHandler(4, null)), dispatcher)
    event.emitAll(flow2)
}
