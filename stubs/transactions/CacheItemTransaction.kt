// Stand-in for the Airship SDK's cache transaction block under the invented name the code calls (Airship is not served):
// kind 2 replaces the item (delete by key, then insert) inside the caller's transaction.
package transactions

import com.google.ads.interactivemedia.v3.impl.r_2
import push.cache.CacheDao
import push.cache.CacheItem

class CacheItemTransaction(private val kind: Int, private val dao: CacheDao, private val item: CacheItem) : suspend () -> Unit {
    override suspend fun invoke() {
        r_2(dao, item.key, 17).call()
        r_2(dao, item, 16).call()
    }
}
