// Stand-in for Guava's Predicate under the invented name app.util2.BackPressedAction (Guava is not on the class path); only the member implemented here.
package app.util2;

public interface BackPressedAction {
    boolean apply(Object obj);
}
