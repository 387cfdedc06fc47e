package com.belrilia.data.model.responseModel;

import m.e0;
import m.j0.f.f_2;
import m.u;

public class DownloadProgressInterceptor implements u {

    public DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public e0 a(u.a_2 chain) {
        f_2 realChain = (f_2) chain;
        e0 realResponse = realChain.a(realChain.f);


        // Copy the response with its g swapped for a DownloadProgressResponseBody, so reads report
        // progress to listener.
        e0.a_2 newBuilder = new e0.a_2(realResponse);
        newBuilder.g = new DownloadProgressResponseBody(
                realResponse.g,
                listener);
        return newBuilder.a();
    }
}
