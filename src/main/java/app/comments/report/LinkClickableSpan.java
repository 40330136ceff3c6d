/*
 * Clickable text span that opens a link: on click it takes the fragment's context, passes its
 * stored key to hrefExtractor and hands the returned string, cast to String, to openCustomTab as
 * the URL.
 */
package app.comments.report;

import ag.c1;


import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;

import app.ui.ViewUtilsKt;

public final class LinkClickableSpan extends ClickableSpan {

    public final ReportReasonsSubmitFragment fragment;

    public final vo.l hrefExtractor;

    public final String key;

    public LinkClickableSpan(ReportReasonsSubmitFragment fragment, vo.l hrefExtractor, String key) {
        super();
        this.fragment = fragment;
        this.hrefExtractor = hrefExtractor;
        this.key = key;
    }

    @Override
    public final void onClick(View widget) {
        c1.u(widget, "view");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the span is tapped.
        Context context = this.fragment.requireContext();
        c1.t(context, "requireContext(...)");
        String url = (String) this.hrefExtractor.invoke(this.key);
        ViewUtilsKt.openCustomTab(context, url);
    }
}
