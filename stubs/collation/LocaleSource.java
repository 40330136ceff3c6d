// Stand-in (type only) for Hermes Intl's locale object interface under the invented name the code calls (not served).
package collation;

public interface LocaleSource {
}
