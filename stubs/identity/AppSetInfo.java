// Stand-in for Play services' AppSetIdInfo (not served) under the name the app calls: the ID and its scope (1 = app).
package identity;

public class AppSetInfo {
    private final String id;
    private final int scope;

    public AppSetInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
