package app.cache.factory;

/**
 * Settings of a cache.
 */
public class CacheConfig {
}
