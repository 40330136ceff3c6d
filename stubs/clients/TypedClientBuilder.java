// Stand-in for Play services' Api.AbstractClientBuilder (not served) under the name the app calls: the kind of
// client it builds (no Play services here, so none is built).
package clients;

public class TypedClientBuilder {
    public final int kind;

    public TypedClientBuilder(int kind) {
        this.kind = kind;
    }
}
