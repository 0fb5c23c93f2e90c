package app.cache.factory;

/**
 * Builds a new object on each call.
 */
public interface Factory {
    Object get();
}
