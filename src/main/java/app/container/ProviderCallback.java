package app.container;

import java.util.function.BiConsumer;

import primary.PrimaryService;
import secondary.SecondaryService;

/**
 * Registered by a ServiceContainer on its provider; replaces the container's services with the
 * ones the provider hands over.
 */
public final class ProviderCallback implements BiConsumer<PrimaryService, SecondaryService> {
    public final ServiceContainer container;

    public ProviderCallback(ServiceContainer container) {
        this.container = container;
    }

    /**
     * Both fields are always overwritten together, so a provider that passes null for one service
     * clears that service in the container.
     */
    @Override
    public void accept(PrimaryService primary, SecondaryService secondary) {
        container.primary = primary;
        container.secondary = secondary;
    }
}
