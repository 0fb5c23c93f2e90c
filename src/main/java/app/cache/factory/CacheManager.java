package app.cache.factory;

import android.content.Context;

/**
 * A cache built from its settings, a context and the executor that runs its work.
 */
public class CacheManager {
    public final CacheConfig config;
    public final Context context;
    public final TaskExecutor executor;

    public CacheManager(CacheConfig config, Context context, TaskExecutor executor) {
        this.config = config;
        this.context = context;
        this.executor = executor;
    }
}
