package app.flow2

import app.push.PushNotificationStatus

/** The push channel's state as an automation flow sees it: its notification status. */
class ChannelState(val status: PushNotificationStatus)
