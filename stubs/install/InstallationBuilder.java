// Stand-in for Crashlytics' user metadata under the invented name install.InstallationBuilder (Firebase is not
// served): the session id, the user id waiting to be written (pendingValue, an AtomicMarkableReference: marked =
// not yet written) and the writer.
package install;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class InstallationBuilder {
    public final Object id;
    public final Object pendingValue = new AtomicMarkableReference<String>(null, false);
    public final Object writer;

    public InstallationBuilder(String id, metadata.MetadataWriter writer) {
        this.id = id;
        this.writer = writer;
    }
}
