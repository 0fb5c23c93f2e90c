package app.cache.factory;

/**
 * Hands out a dependency when it is asked for.
 */
public interface Provider<T> {
    T get();
}
