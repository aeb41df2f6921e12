// Stand-in for Guava's ImmutableSet (construct): an unmodifiable set of the first n elements.
package g8;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class y_2<E> extends AbstractSet<E> {
    public static int v = 0;

    private final Set<E> elements;

    private y_2(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @SafeVarargs
    public static <E> y_2<E> t(int n, E... elements) {
        LinkedHashSet<E> set = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            set.add(elements[i]);
        }
        return new y_2<>(set);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
