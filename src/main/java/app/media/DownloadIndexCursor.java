/*
 * Adapts an Android database Cursor to the DownloadCursor interface by forwarding position, count,
 * movement and close calls to the wrapped cursor. Callers move the cursor to a row before asking
 * for that row's download.
 */
package app.media;

import android.database.Cursor;

import com.bitmovin.media3.exoplayer.offline.DefaultDownloadIndex;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadCursor;

public final class DownloadIndexCursor implements DownloadCursor {
  public final Cursor cursor;

  public DownloadIndexCursor(Cursor cursor) {
    this.cursor = cursor;
  }

  @Override
  public int getPosition() {
    return cursor.getPosition();
  }

  public int getCount() {
    return cursor.getCount();
  }

  // Reads the download stored in the cursor's current row
  public Download getDownload() {
    return DefaultDownloadIndex.j(cursor);
  }

  @Override
  public boolean moveToPosition(int position) {
    return cursor.moveToPosition(position);
  }

  @Override
  public void close() {
    // Closing this adapter closes the wrapped cursor, so neither can be read afterwards.
    cursor.close();
  }
}
