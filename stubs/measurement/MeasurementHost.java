// Stand-in for Play services measurement's host under the invented name the code calls (not served): its utils, logger and
// trigger registry; the check methods fail when one is missing.
package measurement;

public class MeasurementHost {
    public EligibilityUtils utils = new EligibilityUtils();
    public ConversationViewModel2 logger = new ConversationViewModel2();
    public TriggerRegistry triggerRegistry = new TriggerRegistry();

    public static void checkUtils(Object utils) {
        if (utils == null) throw new IllegalStateException("Component not created");
    }

    public static void checkLogger(Object logger) {
        checkUtils(logger);
    }

    public static void checkRegistry(Object registry) {
        checkUtils(registry);
    }
}
