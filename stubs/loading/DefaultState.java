// Stand-in for Glide's UnitModelLoader under the invented name loading.DefaultState (Glide is not served): the model
// is its own data; kind as the code passes it.
package loading;

public class DefaultState extends State {
    public final int kind;

    public DefaultState(int kind) {
        this.kind = kind;
    }
}
