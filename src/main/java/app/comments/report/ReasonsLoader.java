/*
 * Fills the view model's reasons state, choosing the source by the ordinal of
 * args.reportScreenState. Ordinal 1 publishes the reasons carried in the args as they are; ordinal
 * 0 reads the stored config and maps each configured reason to an unchecked ReportReason. invoke
 * builds a fresh loader through create and runs invokeSuspend on it, and the loader reads args,
 * configRepository and reasons from the view model it was given, so args must be set before it
 * runs.
 */
package app.comments.report;

import ag.c1;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.report.reason.ReportReason;

import report.ReportReasonsArgs;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.Reasons;
import landaZo.core.domain.model.config.ReportReasonsOptions;
import landaZo.core.domain.model.config.SharedConfig;

public final class ReasonsLoader extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public final ReportReasonsSubmitViewModel viewModel;

    public ReasonsLoader(ReportReasonsSubmitViewModel reportReasonsSubmitViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = reportReasonsSubmitViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReasonsLoader reasonsloader = new ReasonsLoader(this.viewModel, continuation);
        return reasonsloader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ReasonsLoader reasonsLoader = (ReasonsLoader) create(object, (kotlin.coroutines.Continuation) object2);
        reasonsLoader.invokeSuspend(jo.u_2.a);
        return jo.u_2.a;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(object);
        ReportReasonsArgs reportReasonsArgs = viewModel.args;
        // A null args ends the run with an exception before anything is published.
        if (reportReasonsArgs == null) {
            c1.o0("args");
            throw null;
        }

        int screenType = reportReasonsArgs.reportScreenState.ordinal();
        List list = ko.r_2.x;
        kotlinx.coroutines.flow.MutableStateFlow reasonsState = viewModel.reasons;
        // Screen type 1 takes the reasons from the args, type 0 from the stored config.
        if (screenType != 0) {
            // Any ordinal other than 0 and 1 returns without touching the reasons state.
            if (screenType != 1) {
                return jo.u_2.a;
            }
            ReportReasonsArgs currentArgs = viewModel.args;
            if (currentArgs == null) {
                c1.o0("args");
                throw null;
            }
            List reportReasons = currentArgs.reportReasons;
            // A null list in the args falls back to ko.r_2.x, the same value the reasons state
            // starts with; the given items are not remapped, so their checked flags stay as
            // passed.
            reasonsState.setValue(reportReasons != null ? reportReasons : list);
            return jo.u_2.a;
        }
        LandaZoResponse response = viewModel.configRepository.getStoredConfig();
        // A missing shared config, options object or reasons list at any level leaves list at its
        // default; an Error response also keeps the default, and any other response type throws
        // NoWhenBranchMatchedException.
        if (response instanceof LandaZoResponse.Success) {
            Config data = (Config) ((LandaZoResponse.Success) response).getData();
            SharedConfig shared = data.getShared();
            if (shared != null) {
                ReportReasonsOptions reportReasonsOptions = shared.getReportReasonsOptions();
                if (reportReasonsOptions != null) {
                    List<Reasons> config = reportReasonsOptions.getReasons();
                    if (config != null) {
                        list = config;
                    }
                }
            }
        } else if (!(response instanceof LandaZoResponse.Error)) {
            throw new NoWhenBranchMatchedException();
        }
        Iterable iterable = (Iterable) list;
        ArrayList collection = new ArrayList(ko.m_2.g0(iterable, 10));
        // Every mapped reason starts unchecked; for example two configured reasons give two
        // ReportReason items with isChecked false, and a selection is applied later through
        // selectReason.
        for (Reasons reasons2 : (Iterable<Reasons>) iterable) {
            collection.add(new ReportReason(reasons2.getReportType(), reasons2.getRequiredAdditionalInfo(), false));
        }
        reasonsState.setValue(collection);
        return jo.u_2.a;
    }
}
