package app.cache.factory;

/**
 * Runs the cache's work.
 */
public class TaskExecutor {
}
