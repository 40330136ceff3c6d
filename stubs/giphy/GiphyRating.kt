// Stand-in for the Giphy SDK's content rating type (the Giphy SDK is not served): the ratings the code names.
package giphy

enum class GiphyRating { G, PG, PG13, R, Y }
