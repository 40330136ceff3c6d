/*
 * Stateless back action. equals matches any OnBackPressed and hashCode is constant, so the view
 * model's comparison against INSTANCE always matches.
 */
package app.reportcomment;

public final class OnBackPressed extends com.facebook.imagepipeline.nativecode.b_2 {
    public static final OnBackPressed INSTANCE = new OnBackPressed();

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof OnBackPressed);
    }

    @Override
    public int hashCode() {
        return 236205045;
    }

    @Override
    public String toString() {
        return "OnBackPressed";
    }
}
