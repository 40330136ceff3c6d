// Stand-in for Airship's channel registration payload under the invented name the code calls (app.sync.ChannelPayload):
// only logged here.
package app.sync

class ChannelPayload
