// Stand-in for the Airship SDK's remote data payload (Airship is not served): its type, time, data and source.
package remotedata

data class DataPayload(val type: String, val timestamp: Long, val data: json.JsonMap, val info: DataSourceInfo)
