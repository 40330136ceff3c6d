// Stand-in for the datatransport uploader under the invented name the code calls (upload.EventUploader): its event store
// and its client health metrics store.
package upload

class EventUploader(@JvmField val eventStore: Any, @JvmField val clientHealthMetricsStore: Any)
