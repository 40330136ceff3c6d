// Stand-in for an outside converter interface under the invented name app.support.BodyConverter: convert(from).
package app.support;

public interface BodyConverter {
    Object convert(Object from);
}
