/*
 * Keeps one ConfigRepository, handed to c1.u with its parameter name and then stored in a final
 * field.
 */
package app.comments2;

import ag.c1;

import app.comments.repository.ConfigRepository;

public final class ConfigHolder {
    public final ConfigRepository configRepository;

    public ConfigHolder(ConfigRepository configRepository) {
        c1.u(configRepository, "configRepository");
        this.configRepository = configRepository;
    }
}
