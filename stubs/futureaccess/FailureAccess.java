// Stand-in for Guava's internal future failure access (not on the class path) under the invented name the code calls.
package futureaccess;

public abstract class FailureAccess {
}
