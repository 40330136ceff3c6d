// Stand-in for the Airship SDK's form field data (Airship is not served): one input's identifier, value and validity as the
// form state keeps it.
package formstate

open class FieldState(val identifier: String, val value: Any?, val isValid: Boolean)

class SelectionFieldState(identifier: String, selected: Set<Any?>, valid: Boolean) : FieldState(identifier, selected, valid)

class ValueFieldState(identifier: String, selected: Any?, valid: Boolean, val attributes: InputAttributes?, val data: Any?) :
    FieldState(identifier, selected, valid)

class TextFieldState(identifier: String, text: String, valid: Boolean) : FieldState(identifier, text, valid)

class InputAttributes
