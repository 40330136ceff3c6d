// Stand-in for Play services measurement internals: the component that reads the session id under the invented name the code calls (not served): only the members the code calls.
package media.common;

public class TagPayloadReader {
    private final app.config.MeasurementPreferences preferences;
    private final app.config.MeasurementLog log;
    private final clock.DefaultTimeSource clock = new clock.DefaultTimeSource();

    public TagPayloadReader(app.config.MeasurementPreferences preferences, app.config.MeasurementLog log) {
        this.preferences = preferences;
        this.log = log;
    }

    public app.config.MeasurementPreferences getPreferences() {
        return preferences;
    }

    public app.config.MeasurementLog getLog() {
        return log;
    }

    public clock.DefaultTimeSource getClock() {
        return clock;
    }
}
