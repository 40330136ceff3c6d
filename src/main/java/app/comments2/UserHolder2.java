/*
 * Keeps one UserSessionManager, handed to c1.u as userRepository and then stored in a final field.
 */
package app.comments2;

import ag.c1;

import app.comments.repository.UserSessionManager;

public final class UserHolder2 {
    public final UserSessionManager userRepository;

    public UserHolder2(UserSessionManager userSessionManager) {
        c1.u(userSessionManager, "userRepository");
        this.userRepository = userSessionManager;
    }
}
