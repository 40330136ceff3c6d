// Stand-in for Play services' AbstractSafeParcelable under the invented name bd.ParcelableBase (not served): the safeparcel stand-in's.
package bd;

public abstract class ParcelableBase extends safeparcel.Action {
}
