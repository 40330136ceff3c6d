// Stand-in for the PAL SDK's nonce request settings under the name the code calls (PAL is not served): the nonce length limit (null: none) and the signal collector.
package ads.nonce;

public class NonceConfig {
    public Integer maxNonceLength;
    public Object signalCollector;
}
