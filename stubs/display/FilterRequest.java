// Stand-in (type only) for the in-app layout library's attribute handler under the name the code calls (FilterRequest;
// app.config's FilterRequest is the filter tabs' data class, another role); not served.
package display;

public class FilterRequest {
}
