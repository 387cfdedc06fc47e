package com.belrilia.data.model.responseModel;

import okhttp3.Response;
import java.io.IOException;
import okhttp3.Interceptor;

public class DownloadProgressInterceptor implements Interceptor {

    public DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response realResponse = chain.proceed(chain.request());


        // Copy the response with its body swapped for a DownloadProgressResponseBody, so reads
        // report progress to listener.
        Response.Builder newBuilder = realResponse.newBuilder();
        newBuilder.body(new DownloadProgressResponseBody(
                realResponse.body(),
                listener));
        return newBuilder.build();
    }
}
