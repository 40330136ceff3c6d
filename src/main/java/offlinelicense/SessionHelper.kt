package offlinelicense

import com.bitmovin.player.core.offline4.OfflineContentManager2

/** The DRM session helper of an offline licence manager; the manager only creates it. */
internal class SessionHelper(val manager: OfflineContentManager2)
