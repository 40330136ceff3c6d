// Stand-in (type only) for an outside interface under the invented name app.result.ResultListener; no member of it is called.
package app.result;

public interface ResultListener {
}
