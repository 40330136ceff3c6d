/*
 * Declares access to a session repository, a token string, and initialization.
 */
package app.session2;

import app.session.SessionRepository;

public interface SessionProvider {
    SessionRepository getRepository();

    String getToken();

    void initialize();
}
