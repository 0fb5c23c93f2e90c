/*
 * A Property whose value type is Integer, with writes routed to setInteger.
 */
package util.property;

public abstract class IntProperty<T> extends Property<T, Integer>
{
    protected abstract void setInteger(final T obj, final Integer value);
    
    @Override
    public final void set(final T obj, final Integer value) {
        // The value is unboxed and boxed again, so a null value throws NullPointerException before
        // setInteger runs.
        this.setInteger(obj, Integer.valueOf(value.intValue()));
    }
    
    public IntProperty(final String name) {
        super(Integer.class, name);
    }
}
