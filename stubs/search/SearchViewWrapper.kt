// Stand-in for react-native-screens' search view wrapper (not served); keeps the view.
package search

class SearchViewWrapper(@JvmField val view: com.swmansion.rnscreens.CustomSearchView)
