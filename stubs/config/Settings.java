// Stand-in for an outside settings holder under the invented name the code calls: its value.
package config;

public class Settings {
    public final Object value;

    public Settings(Object value) {
        this.value = value;
    }
}
