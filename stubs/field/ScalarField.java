// Stand-in (type only) for kotlinx.serialization's SerialDescriptor (as a scalar field), under the name the app's codec interfaces (app/codec) call it; kotlinx.serialization
// is served, but these interfaces name it under this invented name and call none of its members.
package field;

public interface ScalarField {
}
