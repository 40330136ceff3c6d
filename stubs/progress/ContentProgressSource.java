// Stand-in for the IMA SDK's ContentProgressProvider (under the name the code calls; not served): the content's progress.
package progress;

public interface ContentProgressSource {
    AdTimeRange getContentProgress();
}
