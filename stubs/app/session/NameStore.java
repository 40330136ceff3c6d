// Stand-in for the Airship SDK's named-user holder under the invented name the code calls (Airship is not served): keeps the name in memory.
package app.session;

public final class NameStore {
    private static final NameStore shared = new NameStore();
    public volatile String name;

    public static NameStore shared() {
        return shared;
    }

    public void setName(String name) {
        this.name = name;
    }
}
