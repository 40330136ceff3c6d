/*
 * Holds one Action as a descriptor in a final field, after handing it to Preconditions2.s.
 */
package app.map.model;

import util.Preconditions2;

import wrapper.Action;

public final class BitmapDescriptorWrapper {

    public final Action descriptor;

    public BitmapDescriptorWrapper(Action bitmapdescriptorwrapper) {
        Preconditions2.s(bitmapdescriptorwrapper);
        descriptor = bitmapdescriptorwrapper;
    }
}
