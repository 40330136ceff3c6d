// Stand-in (type only) for Hermes Intl's collator interface under the invented name the code calls (Hermes is not served).
package collation;

public interface CollationSettings {
}
