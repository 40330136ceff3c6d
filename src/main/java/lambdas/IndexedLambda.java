package lambdas;

import util.pool.Resetter;

/** The object pools' resetter by kind: kind 21 (FactoryPools.NO_OP_RESETTER) leaves the object as it is. */
public final class IndexedLambda implements Resetter<Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
