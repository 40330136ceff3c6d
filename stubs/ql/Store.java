// Stand-in (type only) for an outside store under the invented name the code calls (not served).
package ql;

public class Store {
}
