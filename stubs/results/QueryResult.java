// Stand-in for the outside SQL event store's query result: the number of rows read.
package results;

public class QueryResult {
    public final int count;

    public QueryResult(int count) { this.count = count; }
}
