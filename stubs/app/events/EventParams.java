// Stand-in for an outside event under the invented name the code calls (app.events.EventParams): its name.
package app.events;

public final class EventParams {
    private final String name;

    public EventParams(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
