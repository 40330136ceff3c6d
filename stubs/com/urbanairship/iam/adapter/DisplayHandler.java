// Stand-in for the Airship SDK's in-app message display handler (Airship is not served): t runs a report on it.
package com.urbanairship.iam.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DisplayHandler {
    public void t(Function0<Unit> report) {
        report.invoke();
    }
}
