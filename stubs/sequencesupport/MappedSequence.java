// Stand-in for Kotlin's TransformingSequence under the renamed name sequencesupport.MappedSequence.
package sequencesupport;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedSequence implements Sequence<Object> {
    final Sequence<?> source;
    final Function1 transform;

    public MappedSequence(Sequence<?> source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        return new MappedSequenceIterator(this);
    }
}
