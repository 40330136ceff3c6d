// Stand-in for the Cast SDK's image hint holder under the invented name the code calls (not served): the image it was given.
package castmedia;

public class BackPressedAction {
    public static final actions.Output output = new actions.Output();
    public android.graphics.Bitmap image;
    public int kind;

    public void setImage(android.graphics.Bitmap image, int kind) {
        this.image = image;
        this.kind = kind;
    }
}
