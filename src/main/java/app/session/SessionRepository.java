package app.session;

/** The session store that app.session2.SessionProvider hands out (no member of it is called). */
public interface SessionRepository {
}
