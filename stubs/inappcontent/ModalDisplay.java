// Stand-in for the Airship SDK's modal in-app display content under the name the code calls (inappcontent.ModalDisplay).
package inappcontent;

import buttoninfo.ButtonSpec;

public class ModalDisplay {
    public ButtonSpec footer;
}
