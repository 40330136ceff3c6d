package app.singletons;

/** What ScopedProvider kind 1 provides: the one instance; nothing reads a member of it. */
public final class ModuleSingleton {
    public static final ModuleSingleton INSTANCE = new ModuleSingleton();
}
