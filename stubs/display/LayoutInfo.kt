// Stand-in for the Airship SDK's layout info under the invented name the code calls (display.LayoutInfo; Airship is not
// served): its presentation.
package display

class LayoutInfo(@JvmField val presentation: Any?)
