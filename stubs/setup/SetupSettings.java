// Stand-in (type only) for an outside SDK's setup settings under the name the code calls (not served).
package setup;

public interface SetupSettings {
}
