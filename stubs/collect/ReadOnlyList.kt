// Stand-in for the name the code gives Guava's ImmutableList of the engine's audio track infos: the collections.FixedList
// stand-in, an alias only.
package collect

typealias ReadOnlyList = collections.FixedList<com.bitmovin.media3.exoplayer.trackselection.c>
