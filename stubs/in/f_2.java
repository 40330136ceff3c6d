// Stand-in for an Airship SDK value under the invented name the code calls (in.f_2; Airship is not served): a type only.
package in;

public final class f_2 {
}
