// Stand-in for an Airship layout default under the invented name the code calls (Airship is not served): the one default value.
package options;

public enum SourceOptionsDefault {
    DEFAULT
}
