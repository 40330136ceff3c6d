// Stand-in for the Airship SDK's page view report event (Airship is not served).
package layoutevent

import layoutreporting.PagerData

data class PageViewEvent(val pagerData: PagerData, val displayTime: Long)
