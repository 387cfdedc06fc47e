package com.belrilia.data.model.responseModel;

import m.g0;
import m.v;

import n.f_2;
import n.h_2;
import n.k_2;
import n.p;

public class DownloadProgressResponseBody extends g0 {
    public h_2 bufferedSource;
    public DownloadProgressListener progressListener;
    public g0 responseBody;

    public DownloadProgressResponseBody(g0 responseBody, DownloadProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public v k() {
        return responseBody.k();
    }

    @Override
    public long d() {
        return responseBody.d();
    }

    @Override
    public h_2 n() {
        // The source is wrapped once and cached, so every caller shares one running byte count.
        if (bufferedSource == null) {
            bufferedSource = p.b(new k_2(responseBody.n()) {
                public long totalBytesRead = 0L;

                @Override
                public long e(f_2 sink, long byteCount) {
                    long bytesRead = delegate.e(sink, byteCount);
                    // A -1 read adds nothing. For example, reads of 8192, 8192 and then -1 report
                    // 8192, 16384 and 16384 (done).
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Reported on every read, including the final -1, and skipped when no listener
                    // is set.
                    if (progressListener != null)
                        progressListener.onProgress(totalBytesRead, responseBody.d(), bytesRead == -1);
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
