package usecase;

import javax.inject.Provider;

import app.comments.repository.EventTracker;
import app.comments2.ReportErrorUseCase;

/** The Dagger factory of ReportErrorUseCase (as app/ads3/ServiceFactory takes it): each get() builds one on the event tracker. */
public final class ReportErrorUseCaseFactory implements eo.c {
    public final Provider analyticsRepository;

    public ReportErrorUseCaseFactory(Provider analyticsRepository) {
        this.analyticsRepository = analyticsRepository;
    }

    @Override
    public final Object get() {
        return new ReportErrorUseCase((EventTracker) analyticsRepository.get());
    }
}
