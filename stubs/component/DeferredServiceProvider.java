// Stand-in for the library's deferred provider: hands its services to registered callbacks once it has them.
package component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import primary.PrimaryService;
import provider.ServiceProvider;
import secondary.SecondaryService;

public final class DeferredServiceProvider implements ServiceProvider {
    private final List<BiConsumer<PrimaryService, SecondaryService>> callbacks = new ArrayList<>();
    private PrimaryService primary;
    private SecondaryService secondary;
    private boolean provided;

    // Callbacks stay registered, so each later provide reaches them too.
    public synchronized void register(BiConsumer<PrimaryService, SecondaryService> callback) {
        callbacks.add(callback);
        if (provided) {
            callback.accept(primary, secondary);
        }
    }

    public synchronized void provide(PrimaryService primary, SecondaryService secondary) {
        this.primary = primary;
        this.secondary = secondary;
        provided = true;
        for (BiConsumer<PrimaryService, SecondaryService> callback : callbacks) {
            callback.accept(primary, secondary);
        }
    }
}
