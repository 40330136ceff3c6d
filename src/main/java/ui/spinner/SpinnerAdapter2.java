package ui.spinner;

import android.graphics.drawable.Drawable;

/**
 * Delegates getDrawable() and decorate() to the owner for a fixed index.
 */
public final class SpinnerAdapter2 implements DrawableProvider {
    public final IndexedDrawables owner;
    public final int index;

    /**
     * The index is fixed here, so one IndexedDrawables can back several providers, one per index.
     */
    public SpinnerAdapter2(IndexedDrawables owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // ui.spinner.DrawableProvider
    public final Drawable getDrawable() {
        return owner.getDrawable(index);
    }

    @Override // ui.spinner.DrawableProvider
    public final Drawable decorate(Drawable decorated) {
        // Forwards the drawable together with the fixed index to the owner.
        return owner.decorate(decorated, index);
    }
}
