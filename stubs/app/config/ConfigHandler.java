// Stand-in for an outside merged interface under the invented name the code calls (app.config.ConfigHandler): two strings to one.
package app.config;

public interface ConfigHandler {
    String b(String first, String second);
}
