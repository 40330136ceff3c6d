// Stand-in for the measurement SDK's value supplier under the invented name app.config.ConfigHolder: get gives a value.
package app.config;

public interface ConfigHolder {
    Object get();
}
