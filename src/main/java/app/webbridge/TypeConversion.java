package app.webbridge;

/** One registered conversion: values of source can be turned into target (read by JsBridgeRegistry). */
public final class TypeConversion {
    public final Class source;
    public final Class target;

    public TypeConversion(Class source, Class target) {
        this.source = source;
        this.target = target;
    }
}
