/*
 * Keeps text, callback, uploader and label fields next to the CloudinaryUploader it resumes;
 * invokeSuspend stores the result and re-enters signAndUpload with null arguments and itself as
 * the last one.
 */
package app.ui;

public final class ProcessContinuation extends po.c {

    public String spilledOtherText;

    public vo.p_2 biCallback;

    public vo.l callback;

    public String spilledLastText;

    public Object result;

    public int label;

    public CloudinaryUploader spilledUploader;

    public String spilledText;

    public final CloudinaryUploader uploader;

    public ProcessContinuation(CloudinaryUploader cloudinaryUploader, no.d continuation) {
        super(continuation);
        this.uploader = cloudinaryUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits, e.g. label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.signAndUpload(null, null, null, null, null, null, this);
    }
}
