/*
 * Holds a CommentRepository and a SharedPreferencesProvider. Each is passed to ag.c1.u with its
 * parameter name, then stored in a final field. It extends context.CoroutineBase and declares no
 * methods of its own.
 */
package app.comments2;

import app.comments.repository.CommentRepository;
import storage.SharedPreferencesProvider;

public final class CommentSharedPrefsUseCase extends context.CoroutineBase {
    public final CommentRepository commentRepository;
    public final SharedPreferencesProvider sharedPreferencesProvider;

    public CommentSharedPrefsUseCase(CommentRepository commentRepository, SharedPreferencesProvider sharedPreferencesProvider) {
        ag.c1.u(commentRepository, "commentRepository");
        ag.c1.u(sharedPreferencesProvider, "sharedPreferencesProvider");
        this.commentRepository = commentRepository;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
}
