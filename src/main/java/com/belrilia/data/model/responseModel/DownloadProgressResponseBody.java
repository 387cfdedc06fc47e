/*
 * Wraps an OkHttp response body so that reading it reports progress: content type and length pass
 * straight through, while source() builds one buffered forwarding source that adds up the bytes
 * and calls the listener on each read.
 */
package com.belrilia.data.model.responseModel;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class DownloadProgressResponseBody extends ResponseBody {
    public BufferedSource bufferedSource;
    public DownloadProgressListener progressListener;
    public ResponseBody responseBody;

    public DownloadProgressResponseBody(ResponseBody responseBody, DownloadProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so the running byte count lasts across calls; building a new
        // wrapper each time would restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                public long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A read of -1 marks the end and adds nothing. Example: reads of 8192, then
                    // 2000, then -1 on a 10192-byte body report (8192, 10192, false), then (10192,
                    // 10192, false), then (10192, 10192, true).
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // The total passed on is -1 when the length is unknown; with a null listener
                    // the read just returns.
                    if (progressListener != null)
                        progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
