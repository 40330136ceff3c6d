/*
 * One shared instance stands for each submit click; toString always returns the same fixed name.
 */
package app.reportcomment;

/** The additional information screen's submit button. */
public final class OnSubmitClicked extends com.facebook.imagepipeline.nativecode.b_2 {
    public static final OnSubmitClicked INSTANCE = new OnSubmitClicked();

    @Override
    public String toString() {
        return "OnSubmitClicked";
    }
}
