// Stand-in for Play services' Task (not served) under the second invented name the code calls: the task Tasks.call gives.
package tasks;

public class TaskHolder extends ResultTask {
}
