/*
 * Function object that always throws IllegalStateException about the overallBytesToRead limit,
 * shared through instance.
 */
package network

class BytesLimitGuard : () -> Nothing {

    override fun invoke(): Nothing {
        throw IllegalStateException("overallBytesToRead must be <= 2147483647")
    }

    companion object {
        val instance = BytesLimitGuard()
    }
}
