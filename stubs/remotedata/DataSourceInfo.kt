// Stand-in for the Airship SDK's remote data source info (Airship is not served): where the data came from and when it
// was last modified.
package remotedata

class DataSourceInfo(@JvmField val url: String?, @JvmField val lastModified: String?)
