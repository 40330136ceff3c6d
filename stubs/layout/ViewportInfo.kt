// Stand-in for an ad SDK's player content mode under the invented name the code calls (the SDK is not served).
package layout

class ViewportInfo
