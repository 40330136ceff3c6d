// Stand-in for Play services ads' activity launcher under the invented name starter.ActivityStarter: starts the intent.
package starter;

public class ActivityStarter {
    public static void start(android.content.Context context, android.content.Intent intent) {
        context.startActivity(intent);
    }
}
