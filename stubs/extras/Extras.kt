// Stand-in for the Airship SDK's JSON map of an embedded view's extras under the invented name the code calls (Airship is
// not served): a typealias of the Airship JsonMap stand-in (in.b_2), which compares by its entries.
package extras

typealias Extras = `in`.b_2
