// Stand-in for the Airship SDK's layout view binder under the name the code gives it (Airship is not served): built from a pager state.
package app.layout.binding

class ViewBinder(val pagerState: Any?)
