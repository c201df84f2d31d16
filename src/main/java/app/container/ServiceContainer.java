/*
 * Holds a primary service, a secondary service and a callback list, each seeded with a default,
 * then registers a ProviderCallback wrapping this container with the provider; a provider that is
 * not a DeferredServiceProvider makes the cast throw ClassCastException.
 */
package app.container;

import java.util.ArrayList;

import common.IndexedHandler;

import component.DeferredServiceProvider;

import primary.DefaultPrimaryService;
import primary.PrimaryService;

import provider.ServiceProvider;

import secondary.SecondaryService;

public final class ServiceContainer {
    /**
     * Volatile, so a replacement written on one thread is seen by readers on others.
     */
    public volatile PrimaryService primary;
    public final ArrayList callbacks;
    public volatile SecondaryService secondary;

    public ServiceContainer(ServiceProvider provider) {
        this.primary = new DefaultPrimaryService();
        this.callbacks = new ArrayList();
        // All three fields are set before the register call, so a callback run during registration
        // finds them filled.
        this.secondary = new IndexedHandler(21, 0);
        ((DeferredServiceProvider) provider).register(new ProviderCallback(this));
    }
}
