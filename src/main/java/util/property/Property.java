/*
 * Named accessor for a value of type V on an object of type T; read-only unless set is overridden.
 */
package util.property;

public abstract class Property<T, V>
{
    public final String name;
    
    public abstract V get(final T obj);
    
    public void set(final T obj, final V value) {
        throw new UnsupportedOperationException("Property " + this.name + " is read-only");
    }
    
    /**
     * The type argument is accepted but not stored.
     */
    public Property(final Class<V> type, final String name) {
        this.name = name;
    }
}
