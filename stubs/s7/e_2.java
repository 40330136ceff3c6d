// Stand-in for Fresco's ImageLoadStatus under the invented name s7.e_2 (Fresco is not served): the status the code compares.
package s7;

public enum e_2 {
    SUCCESS
}
