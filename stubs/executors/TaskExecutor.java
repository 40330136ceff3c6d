// Stand-in for Fresco's serial executor service under the invented name executors.TaskExecutor (Fresco is not served).
package executors;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
