// Stand-in (type only) for an Airship component the Airship module looks up by class, under the invented name the code calls (Airship is not served).
package app.components;

public final class RegisteredComponent {
}
