// Stand-in for an outside unit of work under the invented name the code calls (not served).
package work;

public interface WorkItem {
    void perform();
}
