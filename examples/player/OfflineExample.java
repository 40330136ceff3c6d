package player;

import android.os.Looper;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The offline example: gets the offline content manager of a progressive source through the player's public API
 * (OfflineContentManager.getOfflineContentManager), asks for its options, downloads the video option, pauses and
 * resumes, and prints what its listener hears. Downloads wait behind the player's licence, which the licence
 * server stand-in never grants, so nothing is fetched; then starts the player's download service (its licence check and
 * foreground notification).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineExample {
    private OfflineContentOptions options;

    @Test
    public void run() throws Exception {
        File folder = Files.createTempDirectory("offline").toFile();
        SourceConfig source = new SourceConfig("http://127.0.0.1:9/clip.mp4", SourceType.Progressive);
        OfflineContentManager manager = OfflineContentManager.getOfflineContentManager(source, folder.getPath(), "clip", new OfflineContentManagerListener() {
            @Override public void onError(ErrorEvent event) { System.out.println("  error " + event.getCode() + ": " + event.getMessage()); }
            @Override public void onLicenseUpdated() { System.out.println("  licence updated"); }
            @Override public void onOptionsAvailable(OfflineContentOptions available) {
                options = available;
                System.out.println("  options: video " + available.getVideoOptions().get(0).getState());
            }
            @Override public void onProgress(float progress) { System.out.println("  progress " + progress + " %"); }
            @Override public void onCompleted(OfflineContentOptions completed) { System.out.println("  completed"); }
            @Override public void onSuspended() { System.out.println("  suspended"); }
            @Override public void onResumed() { System.out.println("  resumed"); }
        }, RuntimeEnvironment.getApplication());
        step("prepare", () -> options != null);
        options.getVideoOptions().get(0).setAction(OfflineOptionEntryAction.Download);
        manager.download(options);
        step("download video (queued behind the licence)", () -> false);
        manager.pause();
        step("pause", () -> false);
        manager.resume();
        step("resume", () -> false);
        System.out.println("offline source: " + manager.getOfflineSourceConfig().contentFolder);
        // The app starts the player's download service: it checks the player licence for downloads (refused here) and
        // shows the downloads the managers hold in its foreground notification.
        try (licensing.LicenceServer licence = licensing.LicenceServer.start()) {
            com.bitmovin.player.offline.service.BitmovinDownloadService service = org.robolectric.Robolectric.buildService(
                    com.bitmovin.player.offline.service.BitmovinDownloadService.class).create().startCommand(0, 1).get();
            step("download service started", () -> !licence.requests().isEmpty());
            System.out.println("  licence requests " + licence.requests().size() + ", downloads allowed " + service.licenceCheck.isReady()
                    + ", notification: " + Shadows.shadowOf(service).getLastForegroundNotification().extras.getString("android.text"));
        }
        manager.release();
    }

    private static void step(String name, BooleanSupplier done) throws InterruptedException {
        System.out.println(name);
        // The manager works on its own threads; the listener hears on the main thread.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
