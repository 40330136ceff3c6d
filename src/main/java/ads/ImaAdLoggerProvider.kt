/*
 * Each invoke fetches the slf4j logger named ImaAdBuilder from LoggerFactory.
 */
package ads

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object ImaAdLoggerProvider : () -> Logger {
    override fun invoke(): Logger = LoggerFactory.getLogger("ImaAdBuilder")
}
