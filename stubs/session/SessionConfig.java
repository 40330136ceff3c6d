// Stand-in (type only) for the class the code calls as session.SessionConfig (an invented name; as the decode session
// holds it, Fresco's bitmap frame cache; Fresco is not served).
package session;

public class SessionConfig {
    /** Where TaggedHolder sends them: the Cast session options. */
    public SessionOptions options;
}
