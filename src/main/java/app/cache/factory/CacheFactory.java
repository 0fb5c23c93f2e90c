/*
 * Builds a CacheManager from three injected providers, reading a config, a context and a task
 * executor from them whenever get is called.
 */
package app.cache.factory;

import android.content.Context;

public final class CacheFactory implements Factory {
    public final Provider<CacheConfig> firstProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TaskExecutor> secondProvider;

    public CacheFactory(Provider<CacheConfig> firstProvider, Provider<Context> contextProvider, Provider<TaskExecutor> secondProvider) {
        this.firstProvider = firstProvider;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        CacheConfig cacheConfig = firstProvider.get();
        Context context = contextProvider.get();
        TaskExecutor taskExecutor = secondProvider.get();
        // Each call constructs a new manager, because this factory keeps no instance of its own.
        return new CacheManager(cacheConfig, context, taskExecutor);
    }
}
