/*
 * Backs the coach-file screen. It loads the coach profile's files when built, turns them into
 * CoachFileItem rows, and updates observable flags and per-row state as uploads, deletions and
 * submission succeed or fail. The constructor's subscription feeds onFilesLoaded or onLoadError;
 * the initial load writes to the itemList LiveData, while the later callbacks take a row index
 * into items. Each error callback turns a 400 response body into a list of messages and passes it
 * to the view if one is attached. FileRequestBody streams a file for upload and posts
 * UploadProgressUpdater runnables to the main thread, which write a percentage into the row at
 * their index.
 */
package ui.coachfile;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import app.util.TextBindingAdapters;
import app.util.StringUtils;

import com.belrilia.data.model.api.CoachFile;
import com.belrilia.data.model.responseModel.CoachFileResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.BufferedSink;

import retrofit2.HttpException;

import ui.coachfile.adapter.CoachFileItem;

public class CoachFilePresenter extends BaseViewModel<CoachFileView> {

    public String tag = CoachFilePresenter.class.getSimpleName();

    public final ObservableList<CoachFileItem> items = new ObservableArrayList<>();
    /**
     * Set true after an upload or a deletion and false after a successful submit; the initial load
     * sets it to the inverse of the server's submitted flag.
     */
    public final ObservableBoolean submitted = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Copied from the profile on load; it decides whether file rows are editable and whether an
     * empty slot is appended.
     */
    public boolean verified = false;
    /**
     * Cleared by onSubmitSuccess and onPhoneNumberError.
     */
    public final ObservableBoolean processing = new ObservableBoolean(false);

    public CoachFilePresenter(DataManager repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // Loading is switched on before subscribing, so it stays on until onFilesLoaded or
        // onLoadError clears it.
        setLoading(true);

        // The profile request runs on the repository's io scheduler and its result arrives on the
        // repository's ui scheduler; the subscription is kept in disposables.
        disposables.add(
                this.config.getMyCoachProfile()
                        .subscribeOn(this.repository.io())
                        .observeOn(this.repository.ui())
                        .subscribe(this::onFilesLoaded, this::onLoadError));
        itemList = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Builds one row per server file from its id and image URL, editable only when the coach is
     * unverified; for example, an unverified coach with two files gets three rows: two editable
     * files and a non-editable empty slot. setValue is used, so LiveData requires this to run on
     * the main thread.
     */
    public void onFilesLoaded(CoachFileResponseModel model)
    {
        verified = model.is_verified;
        androidx.lifecycle.MutableLiveData<List<CoachFileItem>> itemList = this.itemList;
        List<CoachFile> coachFiles = model.coachFiles;
        ArrayList<CoachFileItem> list = new ArrayList<>();
        for (CoachFile file : coachFiles) {
            list.add(new CoachFileItem(file.id, TextBindingAdapters.toImageUrl(file.file), !verified));
        }
        // An editable empty slot lets an unverified coach add another file
        if (!verified)
            list.add(new CoachFileItem(null, null, false));
        itemList.setValue(list);
        // submitted holds the opposite of the server flag, so a profile not yet submitted starts
        // with submitted true.
        submitted.set(!model.submitted);
        setLoading(false);
    }

    /**
     * Only a 400 response yields messages: its body is read as UserVerifyResponseModel, taking
     * error when present and otherwise codeError; any other failure shows an empty list. Reading
     * the body can throw IOException, which reaches the caller.
     */
    public void onLoadError(Throwable throwable) throws IOException
    {
        List<String> mobileErrors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            // Assumes a throwable matching the status check is an HttpException.
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            UserVerifyResponseModel errorResponse = new Gson().fromJson(errorBody.string(),
                    UserVerifyResponseModel.class);
            if (errorResponse != null) {
                if (errorResponse.error != null)
                    mobileErrors = errorResponse.error;
                else if (errorResponse.codeError != null)
                    mobileErrors = errorResponse.codeError;
            }
        }

        Log.d(tag, StringUtils.newBuilder("sendPhoneNumberToServer: ").append(throwable.getMessage()).toString());
        // Loading is cleared before the view check, so it stops even when no view is attached.
        setLoading(false);
        if (getView() != null)
            getView().showErrors(mobileErrors);
    }

    /**
     * Parses errors the same way as onLoadError but leaves loading untouched, and clears
     * processing only after the messages are shown.
     */
    public void onPhoneNumberError(Throwable throwable) throws IOException
    {
        List<String> mobileErrors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            UserVerifyResponseModel errorResponse = new Gson().fromJson(errorBody.string(),
                    UserVerifyResponseModel.class);
            if (errorResponse != null) {
                if (errorResponse.error != null)
                    mobileErrors = errorResponse.error;
                else if (errorResponse.codeError != null)
                    mobileErrors = errorResponse.codeError;
            }
        }

        Log.d(tag, StringUtils.newBuilder("sendPhoneNumberToServer: ").append(throwable.getMessage()).toString());
        if (getView() != null)
            getView().showErrors(mobileErrors);
        processing.set(false);
    }

    /**
     * index must be a valid position in items; the row stops uploading, takes the server's file
     * id, becomes editable, and submitted is set true.
     */
    public void onImageUploaded(int index, CoachFile file)
    {
        items.get(index).uploading.set(false);
        items.get(index).fileId.set(file.id);
        items.get(index).editable.set(true);
        submitted.set(true);
    }

    /**
     * Uses the same 400 parsing as onLoadError and logs with Log.d; it clears only the row's
     * uploading flag, so its id and progress stay as they were.
     */
    public void onImageUploadError(int index, Throwable throwable) throws IOException
    {
        List<String> mobileErrors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            UserVerifyResponseModel errorResponse = new Gson().fromJson(errorBody.string(),
                    UserVerifyResponseModel.class);
            if (errorResponse != null) {
                if (errorResponse.error != null)
                    mobileErrors = errorResponse.error;
                else if (errorResponse.codeError != null)
                    mobileErrors = errorResponse.codeError;
            }
        }



        Log.d(tag, StringUtils.newBuilder("uploadImage: ").append(throwable.getMessage()).toString());
        items.get(index).uploading.set(false);
        if (getView() != null)
            getView().showErrors(mobileErrors);
    }

    /**
     * Works like onImageUploadError, except that the failure is logged through
     * StringUtils.logError.
     */
    public void onImageUploadFailed(int index, Throwable throwable) throws IOException
    {
        List<String> mobileErrors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            UserVerifyResponseModel errorResponse = new Gson().fromJson(errorBody.string(),
                    UserVerifyResponseModel.class);
            if (errorResponse != null) {
                if (errorResponse.error != null)
                    mobileErrors = errorResponse.error;
                else if (errorResponse.codeError != null)
                    mobileErrors = errorResponse.codeError;
            }
        }



        StringUtils.logError(throwable, StringUtils.newBuilder("uploadImage: "), tag);
        items.get(index).uploading.set(false);
        if (getView() != null)
            getView().showErrors(mobileErrors);
    }

    /**
     * The response model is not read; success clears processing and submitted before the view is
     * told.
     */
    public void onSubmitSuccess(CoachFileResponseModel model)
    {
        processing.set(false);
        submitted.set(false);
        if (getView() != null)
            getView().onSubmitted();
    }

    /**
     * The response model is not read. Removing index from a copy and then clearing and refilling
     * items means observers see a clear followed by one bulk add, not a single removal; for
     * example, deleting index 1 of three rows puts the former rows 0 and 2 at positions 0 and 1.
     */
    public void onImageDeleted(int index, ResponseWithStatusModel model)
    {
        Log.d(tag, StringUtils.newBuilder("deleteImage: ").append(items.size()).toString());
        // The flag is cleared on the row being removed, before it leaves the list.
        items.get(index).uploading.set(false);
        List<CoachFileItem> itemList = new ArrayList<>();
        itemList.addAll(items);
        itemList.remove(index);
        items.clear();
        items.addAll(itemList);
        submitted.set(true);
        Log.d(tag, StringUtils.newBuilder("deleteImage: ").append(items.size()).toString());
    }


    /**
     * Receives the rows from the initial load; it is assigned in the constructor after the
     * subscription is created.
     */
    public final androidx.lifecycle.MutableLiveData<List<CoachFileItem>> itemList;

    /**
     * Upload body that streams file and reports progress for the row at itemIndex; as an inner
     * class, its updaters can reach items.
     */
    public class FileRequestBody extends RequestBody {

        public File file;
        public int itemIndex;

        public FileRequestBody(File file, int index) {
            this.file = file;
            itemIndex = index;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("image/*");
        }

        @Override
        public long contentLength() {
            // The length is read from the file on each call, so the declared length matches what
            // writeTo sends only if the file does not change in between.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Reads in 2 KB chunks; an empty file posts no progress update, because the loop never
            // runs.
            long fileLength = file.length();
            byte[] buffer = new byte[2048];
            try (FileInputStream in = new FileInputStream(file)) {
                long uploaded = 0;

                int read;
                // Posting to the main looper keeps the row updates on the UI thread while the body
                // is written on the upload thread.
                Handler handler = new Handler(Looper.getMainLooper());
                while ((read = in.read(buffer)) != -1) {

                    //update progress on UI thread
                    handler.post(new UploadProgressUpdater(uploaded, fileLength, itemIndex));

                    // Each update carries the bytes sent before the current chunk. For a 5000-byte
                    // file the posts carry 0, 2048 and 4096, shown as 0 %, 40 % and 81 %, and no
                    // update is posted for the last chunk.
                    uploaded += read;
                    sink.write(buffer, 0, read);
                }
            }
        }
    }


    /**
     * Runnable holding a snapshot of bytes written and the total for one row; index must still be
     * valid in items when it runs.
     */
    public class UploadProgressUpdater implements Runnable {

        public long written, total;
        public int index;

        public UploadProgressUpdater(long written, long total, int index) {
            this.written = written;
            this.total = total;
            this.index = index;
        }

        @Override
        public void run() {
            // 100 * written / total uses long arithmetic, so the percentage is whole before it
            // becomes a float: 1024 of 4096 gives 25, progress 0.25 and the text 25 %.
            float newValue = 100 * written / total;
            Log.d(tag, StringUtils.newBuilder("run: ").append(newValue / 100).toString());
            items.get(index).progress.set(newValue / 100);
            items.get(index).progressText.set(String.format("%.0f", newValue) + " %");
        }
    }
}
