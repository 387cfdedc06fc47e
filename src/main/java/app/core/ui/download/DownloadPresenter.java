/*
 * Downloads a file from a URL and saves it as an APK in the public Downloads folder, exposing a
 * bindable percentage and text. download builds its own OkHttp client and Retrofit service with a
 * progress interceptor, whose listener maps network progress onto 0 to 90. The resulting body goes
 * to DownloadTask, an AsyncTask that copies it to disk on a background thread and publishes byte
 * counts. onProgressUpdate maps those counts onto the last 10 percent on the main thread. Special
 * pairs signal completion (100, 100) and a save failure (-1, -1), and the view hears of the
 * outcome through onDownloadComplete or showDownloadFailure.
 */
package app.core.ui.download;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.network.api.ApiService;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;

import com.belrilia.data.model.responseModel.Download;
import com.belrilia.data.model.responseModel.DownloadProgressInterceptor;
import com.belrilia.data.model.responseModel.DownloadProgressListener;
import com.google.gson.Gson;

import app.ui.binding2.SchedulerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadPresenter extends BaseViewModel<DownloadView>
{
    public final ObservableField<String> progressText = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Starts at 0 so bound progress views have a value before any download begins.
     */
    public final ObservableField<Integer> progress = new ObservableField<>(0);
    public DownloadTask downloadTask;
    public String tag = DownloadPresenter.class.getSimpleName();

    public DownloadPresenter(DataManager dataManager, SchedulerProvider schedulerProvider)
    {
        super(dataManager, schedulerProvider);
    }

    public void download(String url)
    {
        // The network transfer fills the first 90 percent of the progress.
        DownloadProgressListener listener = (bytesRead, contentLength, done) -> {
                Download download = new Download();
                download.totalFileSize = contentLength;
                download.currentFileSize = bytesRead;

                // For example, 5000 of 10000 bytes gives 5000 * 90 / 10000 = 45. An unknown or
                // zero content length reports 0 instead of dividing by zero.
                int progress = contentLength > 0 ? (int) ((bytesRead * 90) / contentLength) : 0;
                download.progress = progress;
                this.progressText.set( "درحال دانلود " + progress + " % ");
                this.progress.set(progress);
            };

        // Body-level logging writes the full response content to the log.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        DownloadProgressInterceptor downloadProgressInterceptor = new DownloadProgressInterceptor(listener);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Five-minute read and write timeouts leave room for large files on slow links.
        okHttpClientBuilder.readTimeout(300L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(300L, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(interceptor);
        okHttpClientBuilder.addInterceptor(downloadProgressInterceptor);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppConstants.apiUrl);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(okHttpClient);
        Gson gson = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        Retrofit retrofit = retrofitBuilder.build();
        ApiService service = retrofit.create(ApiService.class);

        this.disposables.add(service.fetchUrl(url)
                .subscribeOn(this.repository.io())
                .observeOn(this.repository.ui())
                .subscribe(body -> {
                    Log.d(tag, "download: end");
                    // The field is assigned before execute because the background code publishes
                    // progress through downloadTask rather than through this.
                    this.downloadTask = new DownloadTask();
                    this.downloadTask.execute(body);
                }, throwable -> {
                    // A network failure skips the disk task entirely and notifies the view only if
                    // one is attached.
                    Log.d(tag, "download: failed", throwable);
                    if (getView() != null) getView().showDownloadFailure();
                }));
    }

    public class DownloadTask extends AsyncTask<ResponseBody, Pair<Integer, Long>, String>
    {

        /**
         * The inner try handles copy failures by publishing (-1, -1). The outer try catches
         * IOExceptions thrown while the streams are closed in finally.
         */
        private void saveToDisk(ResponseBody body)
        {
            try
            {

                File destinationFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS), "setav_27.apk");

                InputStream is = null;
                OutputStream os = null;

                try
                {
                    is = body.byteStream();
                    os = new FileOutputStream(destinationFile);

                    byte[] data = new byte[4096];
                    long total = 0;
                    int count;

                    // OkHttp reports -1 when the length is unknown, and in that case
                    // onProgressUpdate skips the percentage update for every chunk.
                    long fileSize = body.contentLength();
                    Log.d(tag, "File Size=" + fileSize);

                    // Each chunk of at most 4096 bytes is written and then reported as the running
                    // total, cast to int, paired with the file size.
                    while ((count = is.read(data)) != -1)
                    {
                        total += count;
                        os.write(data, 0, count);
                        Pair<Integer, Long> progress = new Pair<>((int) total, fileSize);
                        downloadTask.emitProgress(progress);

                        Log.d(tag, "Progress: " + total + "/" + fileSize + " >>>> " + (float) total / fileSize);
                    }

                    os.flush();
                    Log.d(tag, destinationFile.getParent());

                    // The (100, 100) pair marks completion: it maps to 100 percent, and its first
                    // value triggers the finished text.
                    Pair<Integer, Long> p = new Pair<>(100, (long) 100);
                    downloadTask.emitProgress(p);

                    // doInBackground runs off the main thread, so the completion callback is
                    // posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> getView().onDownloadComplete(destinationFile));
                } catch (IOException e)
                {
                    e.printStackTrace();
                    Pair<Integer, Long> progress = new Pair<>(-1, (long) -1);
                    downloadTask.emitProgress(progress);
                    Log.d(tag, "Failed to save the file!");
                } finally
                {
                    if (is != null) is.close();
                    if (os != null) os.close();
                }
            } catch (IOException e)
            {
                e.printStackTrace();
                Log.d(tag, "Failed to save the file!");
            }
        }

        /**
         * Only the first body is used, and null is always returned, so onPostExecute receives
         * null.
         */
        @SafeVarargs
        public final String doInBackground(ResponseBody... params)
        {
            ResponseBody body = params[0];

            saveToDisk(body);

            return null;
        }

        /**
         * Wraps publishProgress so saveToDisk can report values, which AsyncTask then delivers to
         * onProgressUpdate on the main thread.
         */
        public void emitProgress(Pair<Integer, Long> value)
        {
            this.publishProgress(value);
        }

        @Override
        public void onProgressUpdate(Pair<Integer, Long>... values)
        {
            Log.d("API123", values[0].second + " ");

            // Saving to disk fills the remaining 10 percent on top of the first 90.
            if (values[0].second > 0)
            {
                // For example, 2048 of 4096 bytes gives 0.5 * 10 = 5, so the bar shows 95. The
                // (100, 100) pair gives 10 and shows 100.
                int currentProgress = (int) ((double) values[0].first / (double) values[0].second * ((double) 10));

                progress.set(90 + currentProgress);
                progressText.set( "درحال دانلود " + (90 + currentProgress) + " % ");
            }

            if (values[0].first == 100)
            {
                progressText.set("اتمام دانلود");
            }

            // The failure pair has a negative size, so it skips the percentage block and only
            // notifies the view.
            if (values[0].first == -1)
            {
                getView().showDownloadFailure();
            }

        }

        @Override
        public void onPostExecute(String result)
        {
            String path = result;
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }
    }
}
