// Stand-in for the merged name com.facebook.imagepipeline.nativecode.b_2 (not Fresco): here only the base of the
// report reasons screen's actions (app.reportcomment.ReportReasonsViewModel.onAction); no members are called.
package com.facebook.imagepipeline.nativecode;

public abstract class b_2 {
}
