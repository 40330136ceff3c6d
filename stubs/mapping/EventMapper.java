// Stand-in for an outside mapper interface under the invented name mapping.EventMapper (its one implementer here,
// app/rpc's ResponseMappers, hands events back): mapEvent, and accept for a string in a coroutine frame.
package mapping;

public interface EventMapper {
    Object mapEvent(events.EventData event, ResponseKind responseClass, MappingStrategy strategy);

    Object accept(String str, coroutines.ContinuationFrame continuation);
}
