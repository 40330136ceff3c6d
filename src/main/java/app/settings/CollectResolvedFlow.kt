package app.settings

import app.channels.ChannelCollector

// Forwards every value of the resolved flow into the events channel.
internal suspend fun SettingsViewModel.CollectResolvedFlow(state: StateBase) {
    // Suspends until the resolved flow completes, sending each value to events.
    this.resolveFlow(state).collect(ChannelCollector(events, 5))
}
