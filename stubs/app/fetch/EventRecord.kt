// Stand-in for Airship's analytics event record under the invented name the code calls (app.fetch.EventRecord):
// only logged here.
package app.fetch

class EventRecord
