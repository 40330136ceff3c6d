// Stand-in for Kotlin's SequencesKt.map under the renamed name sequencesupport.SequenceUtils.
package sequencesupport;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static MappedSequence map(Sequence sequence, Function1 transform) {
        return new MappedSequence(sequence, transform);
    }
}
