// Stand-in for the outside SQL event store's query context (type only).
package contexts;

public class QueryContext {
}
