// Stand-in for Google datatransport's persist-and-schedule step under the invented name scheduling.ScheduleTask
// (kind 0): the event to keep for the context; run in the store's critical section, it gives the event back.
package scheduling;

public final class ScheduleTask implements persistence.EventStore.CriticalSection {
    public final int kind;
    public final EventScheduler scheduler;
    public final transport.TransportContext context;
    public final Object event;

    public ScheduleTask(int kind, EventScheduler scheduler, transport.TransportContext context, Object event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        return event;
    }
}
