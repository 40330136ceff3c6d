// Stand-in for FirebaseApp (Firebase is not served), under the name the merged app.config.ConfigHelper calls: its
// context and persistence key; ensureAlive is a no-op (an app here is never deleted).
package platform

import android.content.Context

class AppInstance(val context: Context, private val key: String) {
    fun ensureAlive() {}

    fun persistenceKey(): String = key
}
