// Stand-in for Guava's Predicate, which app.util2.CommonUtils names by the bare invented name ElementFilter (no import: it resolves in this package); not served.
package app.util2;

public interface ElementFilter {
    boolean apply(Object element);
}
