// Stand-in for the Airship SDK's remote data fetch result (Airship is not served): the source and its payloads.
package remotedata

data class FetchResult(val info: DataSourceInfo, val payloads: Set<DataPayload>)
