// The invented names filter.FilterResult/FilterData/FilterLoading/FilterError joined to app.state's FilterState and its
// cases (the project's load states), which stand.
package filter

typealias FilterResult = app.state.FilterState
typealias FilterData = app.state.FilterData<*>
typealias FilterLoading = app.state.FilterLoading
typealias FilterError = app.state.FilterError<*>
