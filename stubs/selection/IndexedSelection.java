// Stand-in for an outside indexed selection under the invented name the code calls.
package selection;

public interface IndexedSelection {
    int getCount();

    int getLimit();

    int getOffset(int index);
}
