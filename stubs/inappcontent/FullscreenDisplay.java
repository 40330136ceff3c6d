// Stand-in for the Airship SDK's fullscreen in-app display content under the name the code calls (inappcontent.FullscreenDisplay).
package inappcontent;

import buttoninfo.ButtonSpec;

public class FullscreenDisplay {
    public ButtonSpec footer;
}
