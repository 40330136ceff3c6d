/*
 * Stateless cancel action. Any OnCancelClicked equals INSTANCE and hashes to the same constant, so
 * the view model's dispatch recognises it.
 */
package app.reportcomment;

public final class OnCancelClicked extends com.facebook.imagepipeline.nativecode.b_2 {
    public static final OnCancelClicked INSTANCE = new OnCancelClicked();

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof OnCancelClicked);
    }

    @Override
    public int hashCode() {
        return 858049671;
    }

    @Override
    public String toString() {
        return "OnCancelClicked";
    }
}
