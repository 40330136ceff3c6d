/*
 * Resume holder for AdConfigRepository.refreshAdConfig. It stores the incoming value in result,
 * sets the sign bit of label, then calls refreshAdConfig(null, this) and returns that call's
 * value.
 */
package app.comments.repository;

public final class RefreshContinuation extends po.c {
    public final AdConfigRepository adConfigRepository;
    public AdConfigRepository repository;
    public int label;
    public Object result;
    public RefreshContinuation(AdConfigRepository adConfigRepository, no.d frame) {
        super(frame);
        this.adConfigRepository = adConfigRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return adConfigRepository.refreshAdConfig(null, this);
    }
}
