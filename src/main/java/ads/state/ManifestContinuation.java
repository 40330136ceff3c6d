/*
 * Resume record for AdBreakPlayer.findPlayableAdBreak: invokeSuspend keeps the delivered value in
 * result, sets label's sign bit and re-enters findPlayableAdBreak with a null argument and this
 * object.
 */
package ads.state;

public final class ManifestContinuation extends po.c {

    public final com.bitmovin.player.core.ads2.AdBreakPlayer owner;

    public com.bitmovin.player.core.ads2.AdBreakPlayer source;
    
    public Object result;
    
    public int label;

    public ManifestContinuation(com.bitmovin.player.core.ads2.AdBreakPlayer owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findPlayableAdBreak(null, this);
    }
}
