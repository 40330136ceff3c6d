// Stand-ins for Play services' parcelable field types under the invented names the code calls (app.model.parcel; Play services is not served): types only.
package app.model.parcel

abstract class ClientInfo : android.os.Parcelable

abstract class DrmConfigSerializer : android.os.Parcelable
