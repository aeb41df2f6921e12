// Stand-in for an obfuscated androidx adapter (t2.c_2): a LiveData Observer that calls a Kotlin function with each value.
package t2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements Observer {
    private final Function1 function;

    public c_2(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
