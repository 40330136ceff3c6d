// Stand-in for the Airship SDK's button row binder under the name the code calls (buttonviews.ButtonBinder): only the members the merged click class calls.
package buttonviews;

import kotlin.jvm.functions.Function1;

public class ButtonBinder {
    public static int VIEW_TYPE;

    public final Function1 onButtonClick;

    public ButtonBinder(Function1 onButtonClick) {
        this.onButtonClick = onButtonClick;
    }
}
