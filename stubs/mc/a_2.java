// Stand-in for Dagger's DoubleCheck: a provider that asks its delegate once and then keeps the instance.
package mc;

public final class a_2<T> implements xc.a_2<T> {
    public static final Object c = new Object();

    private volatile xc.a_2<T> delegate;
    private volatile Object instance = c;

    public a_2(xc.a_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == c) {
            synchronized (this) {
                result = instance;
                if (result == c) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
