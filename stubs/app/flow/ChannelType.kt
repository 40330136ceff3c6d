// Stand-in for the Airship SDK's contact channel type under the name the code gives it (app.flow.ChannelType; Airship is not served): a type only.
package app.flow

enum class ChannelType { EMAIL, SMS, OPEN }
