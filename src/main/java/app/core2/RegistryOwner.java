package app.core2;

/** The owner a kind 0 MultiTaskHolder keeps its two registries for (only held). */
public interface RegistryOwner {
}
