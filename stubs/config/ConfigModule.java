// Stand-in for a Dagger module of the library: provides its settings.
package config;

import settings.Settings;

public class ConfigModule {
    public Settings settings;

    public ConfigModule(Settings settings) {
        this.settings = settings;
    }
}
