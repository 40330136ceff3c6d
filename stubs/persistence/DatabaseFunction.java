// Stand-in for the event store's database function (an outside SQL event store): apply runs against the database.
package persistence;

public interface DatabaseFunction<A, B> {
    B apply(A a);
}
