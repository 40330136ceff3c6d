// Stand-in for Guava's UnmodifiableListIterator under the invented name the code calls (not served).
package collect;

public class CollectionIterator implements java.util.Iterator<Object> {
    private final java.util.ListIterator<Object> it;

    CollectionIterator(java.util.ListIterator<Object> it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
