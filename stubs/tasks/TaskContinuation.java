// Stand-in for Play services' Continuation (not served) under the name the app calls: then(task) gives the next task.
package tasks;

public interface TaskContinuation {
    /** A merged interface: then(task) for continuations, onCompleted(task) for completion listeners; each class writes its own. */
    default Object then(TaskResult task) throws Exception {
        throw new UnsupportedOperationException();
    }

    /** apply(task) for the continuations written against a TaskHandle. */
    default Object apply(TaskHandle task) throws Exception {
        throw new UnsupportedOperationException();
    }

    default Object onCompleted(Task<?> task) {
        throw new UnsupportedOperationException();
    }
}
