package ads

import qq.b_2
import qq.d

object ImaAdLoggerProvider : () -> b_2 {
    /**
     * Keys the logger by a fixed string rather than a class, unlike the other providers.
     */
    override fun invoke(): b_2 = d.c("ImaAdBuilder")
}
