// Stand-in for the Airship SDK's contact channel state (Airship is not served): passed through unread.
package channels

class ChannelState
