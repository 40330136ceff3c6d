// Stand-in for the name the code gives Guava's ImmutableList.Builder of the engine's audio track infos: the
// collections.ListBuilder stand-in, an alias only.
package collect

typealias ListBuilder = collections.ListBuilder<com.bitmovin.media3.exoplayer.trackselection.c>
