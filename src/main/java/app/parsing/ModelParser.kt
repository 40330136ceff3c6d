package app.parsing

import app.remote.AbTestData
import landaZo.core.data.remote.model.AbDataRemote

/** Turns remote payloads into the SDK's plain values. */
object ModelParser {
    /** The A/B tests this reader is in; a test with no name or group is left out. */
    fun toAbTestData(remote: AbDataRemote): ArrayList<AbTestData> =
        remote.abData.mapNotNullTo(ArrayList()) { test ->
            val name = test.testName ?: return@mapNotNullTo null
            AbTestData(name, test.group ?: return@mapNotNullTo null)
        }
}
