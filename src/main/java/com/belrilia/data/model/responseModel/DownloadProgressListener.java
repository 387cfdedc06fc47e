/*
 * Callback that receives the bytes read so far, the total length and an end-of-stream flag.
 */
package com.belrilia.data.model.responseModel;

public interface DownloadProgressListener {
    void onProgress(long currentBytesCount, long totalBytesCount, boolean done);
}
