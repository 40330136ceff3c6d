package app.components;

/** What ScopedProvider kind 0 provides (a new one per get); nothing reads a member of it. */
public final class ModuleComponent {
}
