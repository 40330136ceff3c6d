/*
 * Resume holder for ConfigRepository.refreshConfig. On resume it records the value in result, sets
 * label's top bit and calls refreshConfig(null, null, this). This class never writes repository or
 * response.
 */
package app.comments.repository;

import landaZo.core.data.remote.model.responses.LandaZoResponse;

public final class PostCommentContinuation extends po.c {
    public Object result;
    public int label;
    public final ConfigRepository configRepository;
    public ConfigRepository repository;
    public LandaZoResponse response;
    public PostCommentContinuation(ConfigRepository configRepository, no.d frame) {
        super(frame);
        this.configRepository = configRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return configRepository.refreshConfig(null, null, this);
    }
}
