package com.bitmovin.player.core.cast;

/**
 * The old and new values are ignored, and ko.s_2.x is passed as the initial value.
 */
public final class CastSourcesMapperObserver extends xo.a_2 {
    public final CastSourcesMapper mapper;

    public CastSourcesMapperObserver(CastSourcesMapper mapper) {
        super(ko.s_2.x);
        this.mapper = mapper;
    }

    // Runs the mapper's change callback, if one is set, whenever the observed map changes.
    @Override
    public final void a(Object obj, Object obj2, bp.o_2 property) {
        ag.c1.u(property, "property");
        // Read on every change, so a callback set or cleared later takes effect at once.
        vo.a_2 supplier = this.mapper.remoteClient;
        if (supplier != null) {
            supplier.invoke();
        }
    }
}
