// Stand-in for Fresco's Supplier under the invented name supply.ValueSupplier: get gives the value.
package supply;

public interface ValueSupplier {
    Object get();
}
