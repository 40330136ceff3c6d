package app.core;

import static org.junit.Assert.assertEquals;

import envelopes.CachedFileProcessor;
import io.sentry.n_2;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.junit.Test;

public class MultiTaskHandlerTest {
    private final List<String> sent = new ArrayList<>();

    private CachedFileProcessor processor(boolean rateLimited) {
        CachedFileProcessor processor = new CachedFileProcessor() {
            @Override public void processFile(File file, Object hint) { sent.add(((n_2) hint).path); }
        };
        processor.logger = (level, message, args) -> { };
        processor.processedPaths = new ConcurrentLinkedQueue<>();
        processor.hub = () -> category -> rateLimited;
        return processor;
    }

    /** Cached files are sent once each, files already processed are skipped, and an active rate limit sends none. */
    @Test
    public void cachedFilesAreSentOnceUnlessRateLimited() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        File a = new File(dir, "a.envelope"), b = new File(dir, "b.envelope");
        Files.write(a.toPath(), new byte[] {1});
        Files.write(b.toPath(), new byte[] {2});
        new File(dir, "sub").mkdir();

        CachedFileProcessor processor = processor(false);
        processor.processedPaths.add(a.getAbsolutePath());
        new MultiTaskHandler(processor.logger, dir.getPath(), processor, dir).processCachedFiles();
        assertEquals(List.of(b.getAbsolutePath()), sent);

        sent.clear();
        CachedFileProcessor limited = processor(true);
        new MultiTaskHandler(limited.logger, dir.getPath(), limited, dir).processCachedFiles();
        assertEquals(List.of(), sent);
    }
}
