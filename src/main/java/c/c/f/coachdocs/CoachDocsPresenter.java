/*
 * Holds the state of a coach document screen and applies server results to it. onDocumentLoaded
 * turns a CourseDocumentResponseModel into file items for the files LiveData. The upload, delete
 * and submit callbacks update single entries of the images list and the submitEnabled and loading
 * flags, and each error callback parses a 400 body into messages for the view. ImageRequestBody
 * streams an image file in 2 KB chunks and posts an UploadProgressTask to the main thread for each
 * chunk, which writes percentage progress into the images entry at the same index. The pos and
 * index arguments all address the images list, so they must be valid indices of it when the
 * callback runs.
 */
package c.c.f.coachdocs;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.util.TextBindingAdapters;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import ui.coachfile.adapter.CoachFileItem;

import com.belrilia.data.model.api.CoachFile;
import com.belrilia.data.model.responseModel.CourseDocumentResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.BufferedSink;

import retrofit2.HttpException;

public class CoachDocsPresenter extends BaseViewModel<CoachDocsView> {
    public String tag = CoachDocsPresenter.class.getSimpleName();
    public final ObservableField<String> infoText = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    /**
     * Entries that the upload, progress and delete callbacks address by position; nothing in this
     * class adds new entries to it.
     */
    public final androidx.databinding.ObservableList<CoachFileItem> images = new ObservableArrayList<>();
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);
    /**
     * Set from is_verified on each document load; while true, no empty add slot is appended.
     */
    public boolean verified = false;
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Receives a fresh list on every document load, kept apart from images.
     */
    public final MutableLiveData<List<CoachFileItem>> files = new MutableLiveData<>();
    public CoachDocsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Clears loading and disables submit until a later upload, delete or enableSubmit call sets it
     * again.
     */
    public void onSubmitSuccess(CourseDocumentResponseModel responseModel) {
        loading.set(false);
        submitEnabled.set(false);
        if (getView() != null)
            getView().onSubmitSuccess();
    }
    /**
     * Builds the message list from a 400 response body: the error list if present, else codeError,
     * else an empty list, which is also what any other failure yields. Reading the body can throw
     * IOException, which reaches the caller before the view is told or loading is cleared.
     */
    public void onSubmitError(Throwable error) throws IOException {
        List<String> errors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            // The cast needs the error to be an HttpException whenever the check above passes.
            String stringBody = ((HttpException) error).response().errorBody().string();
            UserVerifyResponseModel response = new Gson().fromJson(stringBody, UserVerifyResponseModel.class);
            if (response != null)
                if (response.error != null)
                    errors = response.error;
                else if (response.codeError != null)
                    errors = response.codeError;
        }
        Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());
        if (getView() != null)
            getView().showErrors(errors);
        loading.set(false);
    }

    /**
     * Removes the entry at pos by rebuilding the list: the contents are copied, pos is dropped,
     * then the list is cleared and refilled, so observers see a clear followed by one bulk insert.
     * With three entries and pos 1, entries 0 and 2 remain at indices 0 and 1, so every later
     * index shifts down by one.
     */
    public void onImageDeleted(int pos, ResponseWithStatusModel response) {
        Log.d(tag, "deleteImage: " + images.size());
        images.get(pos).uploading.set(false);
        List<CoachFileItem> temp = new ArrayList<>();
        temp.addAll(images);
        temp.remove(pos);
        images.clear();
        images.addAll(temp);
        submitEnabled.set(true);
        Log.d(tag, "deleteImage: " + images.size());
    }
    public void enableSubmit() {
        submitEnabled.set(true);
    }

    /**
     * Maps each CoachFile to an item with its id, an image URL from TextBindingAdapters.toImageUrl
     * and !verified as the third argument. For two unverified files the list holds three items,
     * the last with a null id and URL; for two verified files it holds just the two.
     */
    public void onDocumentLoaded(CourseDocumentResponseModel responseModel) {
        verified = responseModel.is_verified;
        List<CoachFileItem> items = new ArrayList<>();
        for (CoachFile file : responseModel.coachFiles) {
            items.add(new CoachFileItem(file.id, TextBindingAdapters.toImageUrl(file.file), !verified));
        }

        // An empty slot for adding a new file while the documents are not verified
        if (!verified)
            items.add(new CoachFileItem(null, null, false));
        files.setValue(items);
        // Submit stays available only while the server reports the documents as not yet submitted.
        submitEnabled.set(!responseModel.submitted);
        infoText.set(responseModel.infoText);
        description.set(responseModel.description);
        setLoading(false);
    }

    /**
     * Parses messages the same way as onSubmitError, but clears the loading state through
     * setLoading before the view shows them.
     */
    public void onLoadError(Throwable error) throws IOException {
        List<String> errors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            String stringBody = ((HttpException) error).response().errorBody().string();
            UserVerifyResponseModel response = new Gson().fromJson(stringBody, UserVerifyResponseModel.class);
            if (response != null)
                if (response.error != null)
                    errors = response.error;
                else if (response.codeError != null)
                    errors = response.codeError;
        }
        Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());
        setLoading(false);
        if (getView() != null)
            getView().showErrors(errors);
    }

    /**
     * Marks the entry at pos as finished, stores the id the server gave the file and re-enables
     * submit; pos must still point to the same entry as when the upload started.
     */
    public void onImageUploaded(int pos, CoachFile file) {
        images.get(pos).uploading.set(false);
        images.get(pos).fileId.set(file.id);
        images.get(pos).editable.set(true);
        submitEnabled.set(true);
    }

    /**
     * Uses the same parsing as the other error handlers and clears the entry's uploading flag
     * after parsing, before the view is told; if reading the body throws, the flag stays set.
     */
    public void onImageUploadError(int pos, Throwable error) throws IOException {
        List<String> errors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            String stringBody = ((HttpException) error).response().errorBody().string();
            UserVerifyResponseModel response = new Gson().fromJson(stringBody, UserVerifyResponseModel.class);
            if (response != null)
                if (response.error != null)
                    errors = response.error;
                else if (response.codeError != null)
                    errors = response.codeError;
        }
        Log.d(tag, "uploadImage: " + error.getMessage());
        images.get(pos).uploading.set(false);
        if (getView() != null)
            getView().showErrors(errors);
    }

    /**
     * Differs from onImageUploadError only in clearing the uploading flag after the view has shown
     * the errors.
     */
    public void onImageUploadFailed(int pos, Throwable error) throws IOException {
        List<String> errors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            String stringBody = ((HttpException) error).response().errorBody().string();
            UserVerifyResponseModel response = new Gson().fromJson(stringBody, UserVerifyResponseModel.class);
            if (response != null)
                if (response.error != null)
                    errors = response.error;
                else if (response.codeError != null)
                    errors = response.codeError;
        }
        Log.d(tag, "uploadImage: " + error.getMessage());
        if (getView() != null)
            getView().showErrors(errors);
        images.get(pos).uploading.set(false);
    }

    // Shows the upload progress of one image; posted to the main thread
    public class UploadProgressTask implements Runnable {
        public long total;
        public long uploaded;
        public int index;

        public UploadProgressTask(long uploaded, long total, int index) {
            this.uploaded = uploaded;
            this.total = total;
            this.index = index;
        }

        @Override
        public void run() {
            // The long division truncates before the float cast: uploaded 5000 of a total of 10240
            // gives 500000 / 10240 = 48, so the bar gets 0.48 and the text reads "48 %".
            float progress = (float) ((100 * uploaded / total));
            Log.d(tag, "run: " + progress / 100f);
            images.get(index).progress.set(progress / 100f);
            images.get(index).progressText.set(String.format("%.0f", progress) + " %");
        }
    }

    // Request body that streams an image file and reports the progress of the upload
    public class ImageRequestBody extends RequestBody {
        public File file;
        public int index;

        public ImageRequestBody(File file, int index) {
            this.file = file;
            this.index = index;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("image/*");
        }

        /**
         * The declared length comes from file.length(), and writeTo reads the file again, so the
         * written bytes match it only while the file is unchanged.
         */
        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = file.length();
            byte[] buffer = new byte[1024 * 2];
            FileInputStream in = new FileInputStream(file);
            try {
                // Posting through a main-looper Handler makes UploadProgressTask.run execute on
                // the main thread, whichever thread writes the request.
                Handler handler = new Handler(Looper.getMainLooper());
                long uploaded = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Each task is posted before its chunk is counted, so it reports the bytes
                    // sent before that chunk, starting from 0. An empty file never enters the
                    // loop, so no task is built with a zero total.
                    handler.post(new UploadProgressTask(uploaded, fileLength, index));
                    uploaded += read;
                    sink.write(buffer, 0, read);
                }
            } finally {
                // Closing in finally releases the file even when a sink write throws.
                in.close();
            }
        }
    }
}
