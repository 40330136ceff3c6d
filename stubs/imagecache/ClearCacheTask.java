// Stand-in for the blasted-image module's clear-cache job under the invented name the code calls (not served): the module and the JS promise.
package imagecache;

public class ClearCacheTask {
    public final com.xerdnu.blastedimage.BlastedImageModule module;
    public final com.facebook.react.bridge.Promise promise;

    public ClearCacheTask(com.xerdnu.blastedimage.BlastedImageModule module, com.facebook.react.bridge.Promise promise) {
        this.module = module;
        this.promise = promise;
    }
}
