// Stand-in for the Airship SDK's layout reporting types (Airship is not served), under the names the code calls.
package reporting

data class FormInfo(val identifier: String)

data class LayoutData(val formInfo: FormInfo? = null)

class FormDisplayEvent(val formInfo: FormInfo)
