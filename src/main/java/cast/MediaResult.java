/*
 * A status result that also carries a media error; CastResultHandler sends a warning when it is
 * present and an info event when it is null.
 */
package cast;

import callbacks.StatusResult;

import com.google.android.gms.cast.MediaError;

public interface MediaResult extends StatusResult {
	MediaError getMediaError();
}
