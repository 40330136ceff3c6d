// Stand-in for the data transport library's uploader under the name the code calls (not served): its work scheduler.
package app.upload;

public final class Uploader {
    public final Object workScheduler;

    public Uploader(Object workScheduler) {
        this.workScheduler = workScheduler;
    }
}
