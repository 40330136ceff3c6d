// Stand-in for the Airship SDK's form input states under the invented names the code calls (Airship is not served): a
// selection's values, an input's value, the form's collected values.
package media.session

import json.JsonValue

class ChannelState(val identifier: String, val selectedValues: Set<Any?>)

class SessionState(val identifier: String, val selected: Any?, val data: Any?)

class SessionAction(val values: Map<String, JsonValue>)
