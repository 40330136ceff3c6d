// Stand-in (type only) for kotlinx.serialization's SerializersModule, under the name the app's codec interfaces (app/codec) call it; kotlinx.serialization
// is served, but these interfaces name it under this invented name and call none of its members.
package modules;

public interface Descriptor {
}
