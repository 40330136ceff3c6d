// Stand-in for the iterator of Kotlin's TransformingSequence under the renamed name sequencesupport.MappedSequenceIterator.
package sequencesupport;

import java.util.Iterator;

public final class MappedSequenceIterator implements Iterator<Object> {
    private final Iterator<?> source;
    private final MappedSequence sequence;

    public MappedSequenceIterator(MappedSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return sequence.transform.invoke(source.next());
    }
}
