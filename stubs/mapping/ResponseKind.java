// Stand-in for an outside type under the invented name mapping.ResponseKind (only passed to EventMapper.mapEvent).
package mapping;

public final class ResponseKind {
}
