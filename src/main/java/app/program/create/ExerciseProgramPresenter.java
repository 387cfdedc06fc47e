/*
 * Backs the create or edit exercise program screen through data-bound fields and calls back to an
 * ExerciseProgramView. loadProgram copies an existing program into the fields and serializes its
 * sections into programJson. createProgram and updateProgram send a JSON string on the io
 * scheduler, then on the ui scheduler either report onProgramSaved or pass the failure to an error
 * handler that turns a 400 response body into messages for showErrors. Image uploads stream
 * through UploadFileRequestBody, which posts UploadProgressUpdater tasks to the main thread to
 * drive progress and progressText. The shared loadingState flag keeps one create or update in
 * flight at a time.
 */
package app.program.create;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.ExerciseProgramSection;
import com.belrilia.data.model.api.WorkOutData;
import com.belrilia.data.model.responseModel.FileUploadResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseProgramPresenter extends BaseViewModel<ExerciseProgramView> {

    public String tag = ExerciseProgramPresenter.class.getSimpleName();
    public final ObservableField<String> coverImage = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    /**
     * Defaults shown before loadProgram runs: a price of "0" and the beginner level.
     */
    public final ObservableField<String> price = new ObservableField<>("0");
    public final ObservableField<String> level = new ObservableField<>("beginner");
    /**
     * JSON array text of the loaded program's sections, one object per section, set by
     * loadProgram.
     */
    public final ObservableField<String> programJson = new ObservableField<>();

    public final ObservableField<String> pendingValue = new ObservableField<>();
    public final ObservableBoolean uploading = new ObservableBoolean(false);
    /**
     * Upload progress as a fraction from 0 to 1, paired with progressText as a whole percent such
     * as "37 %".
     */
    public final ObservableField<Float> progress = new ObservableField<>(0f);
    public final ObservableField<String> progressText = new ObservableField<>("0 %");
    /**
     * Single slot holding the last uploaded image; onImageUploaded replaces element 0 each time.
     */
    public WorkOutData[] workOutData = new WorkOutData[1];
    /**
     * Cleared by loadProgram and handleDetailsError.
     */
    public final ObservableBoolean saving = new ObservableBoolean(false);
    public final ObservableBoolean published = new ObservableBoolean(false);


    public ExerciseProgram program;


    public ExerciseProgramPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        new androidx.databinding.ObservableArrayList<>();
        new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Copies the program's cover, title, description, price, level and published flag into the
     * bound fields, turning the cover into an image URL through toImageUrl first.
     */
    public void loadProgram(ExerciseProgram program) {
        this.program = program;
        this.coverImage.set(TextBindingAdapters.toImageUrl(this.program.cover_image));
        this.title.set(this.program.title);
        this.description.set(this.program.description);
        this.price.set(this.program.price);
        this.level.set(this.program.level);
        this.published.set(this.program.published);
        try {
            JSONArray arr = new JSONArray();

            // Each section goes through Gson to a JSON string and then into a JSONObject so it can
            // be put into the array; if a JSONException occurs, programJson keeps its earlier
            // value, yet saving is still cleared below.
            for (ExerciseProgramSection section : program.sections){
                String json = new Gson().toJson(section,
                        new TypeToken<ExerciseProgramSection>() {}.getType());
                JSONObject jsonObject = new JSONObject(json);
                arr.put(jsonObject);
            }
            this.programJson.set(arr.toString());
            Log.d(tag, "handleToJson: " + this.programJson.get());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        saving.set(false);

    }

    /**
     * Builds the message list for showErrors: for an HTTP 400 the error body is parsed as
     * UserVerifyResponseModel and its error list is used, or codeError when error is null; any
     * other failure, or a body with neither list, gives an empty list. Reading the body can throw
     * the declared IOException. Loading is cleared before the view is told, so the form can be
     * sent again.
     */
    public void handleCreateError(Throwable throwable) throws IOException {
        List<String> errors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            HttpException httpException = (HttpException) throwable;
            {
                ResponseBody errorBody = httpException.response().errorBody();
                Gson gson = new Gson();
                UserVerifyResponseModel resp =
                        gson.fromJson(errorBody.string(), UserVerifyResponseModel.class);

                if (resp !=null){
                    if (resp.error !=null){
                        errors  = resp.error;
                    }else if (resp.codeError !=null){
                        errors = resp.codeError;
                    }
                }

            }
        }

        Log.d(tag, "sendPhoneNumberToServer: " + throwable.getMessage());

        setLoading(false);
        if (getView() !=null){
            getView().showErrors(errors);

        }

    }
    /**
     * Same handling as handleCreateError, used as the failure path of updateProgram.
     */
    public void handleUpdateError(Throwable throwable) throws IOException {
        List<String> errors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            HttpException httpException = (HttpException) throwable;
            {
                ResponseBody errorBody = httpException.response().errorBody();
                Gson gson = new Gson();
                UserVerifyResponseModel resp =
                        gson.fromJson(errorBody.string(), UserVerifyResponseModel.class);

                if (resp !=null){
                    if (resp.error !=null){
                        errors  = resp.error;
                    }else if (resp.codeError !=null){
                        errors = resp.codeError;
                    }
                }

            }
        }

        Log.d(tag, "sendPhoneNumberToServer: " + throwable.getMessage());

        setLoading(false);
        if (getView() !=null){
            getView().showErrors(errors);

        }

    }
    /**
     * Ends the upload state and stores the server's name, id and file for the uploaded image,
     * replacing any earlier one; the fourth WorkOutData argument is left null.
     */
    public void onImageUploaded(final FileUploadResponseModel model){
        uploading.set(false);
        workOutData[0] = new WorkOutData(model.name, model.id, model.file, null);
    }
    /**
     * Parses a 400 body like handleCreateError, but clears uploading instead of the loading flag
     * and does not log.
     */
    public void handleImageUploadError(Throwable throwable) throws IOException {
        List<String> errors = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            HttpException httpException = (HttpException) throwable;
            {
                ResponseBody errorBody = httpException.response().errorBody();
                Gson gson = new Gson();
                UserVerifyResponseModel resp =
                        gson.fromJson(errorBody.string(), UserVerifyResponseModel.class);

                if (resp !=null){
                    if (resp.error !=null){
                        errors  = resp.error;
                    }else if (resp.codeError !=null){
                        errors = resp.codeError;
                    }
                }

            }
        }
        uploading.set(false);
        if (getView() !=null){
            getView().showErrors(errors);

        }
    }
    /**
     * Type 1 empties title, 2 description and 3 price; any other value does nothing. Each case
     * skips the set when the field already holds that same empty-string object.
     */
    public void clearField(int type) {
        switch (type) {
            case 1:
                if (title.get() != "") {
                    this.title.set("");
                    return;
                }
                break;
            case 2:
                if (description.get() != "") {
                    this.description.set("");
                    return;
                }
                break;
            case 3:
                if (price.get() != "") {
                    this.price.set("");
                    return;
                }
                return;
            default:
                return;
        }
    }
    /**
     * Sets level only when the given text differs from the current value, so picking the same
     * level again leaves the field untouched; a null title throws NullPointerException from
     * equals.
     */
    public void setLevel(String title) {
        if (!title.equals(this.level.get()) && title != this.level.get()) {
            this.level.set(title);
        }
    }


    /**
     * Runs on the main thread through the Handler in writeTo and turns one byte count into the two
     * progress fields.
     */
    public class UploadProgressUpdater implements Runnable {
        public long bytesSent;
        public long totalBytes;

        public UploadProgressUpdater(long bytesSent, long totalBytes, int progress) {
            this.bytesSent = bytesSent;
            this.totalBytes = totalBytes;

        }

        public void run() {
            // Whole percent: the division is done on longs before conversion
            float percent = (this.bytesSent * 100) / this.totalBytes;
            // Example: 1500 of 4000 bytes gives 150000 / 4000 = 37, so fraction 0.37 and text "37
            // %"; a totalBytes of zero throws ArithmeticException from the long division.
            float fraction = percent / 100;
            Log.d(tag, "run: " + fraction);
            progress.set(fraction);
            progressText.set(String.format("%.0f", percent) + " %");
        }
    }
    public class UploadFileRequestBody extends RequestBody{

        public File file;

        public UploadFileRequestBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("image/*");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) {
            try {
                long fileLength = file.length();
                int DEFAULT_BUFFER_SIZE = 2048;
                byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                FileInputStream in = new FileInputStream(file);
                long uploaded = 0;

                try {
                    int read;
                    // Progress tasks go to a main-looper Handler so the bound fields change on the
                    // main thread while the bytes are written on the calling thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    while ((read = in.read(buffer)) != -1) {

                        // The count posted is taken before this chunk is added, so it is the bytes
                        // already written: a 5000-byte file read in 2048-byte chunks posts 0, 2048
                        // and 4096, shown as 0 %, 40 % and 81 %.
                        handler.post(new UploadProgressUpdater(uploaded, fileLength, 0));
                        uploaded += read;
                        sink.write(buffer, 0, read);

                    }

                } finally {
                    // Closing in finally releases the file even when a sink write throws.
                    in.close();
                }
            } catch (IOException e) {
                // writeTo here declares no checked exception, so the IOException is rethrown unchecked.
                throw rethrow(e);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * A call while loadingState is true is dropped, so only one create or update request runs at a
     * time. The JSON string is sent as a UTF-8 application/json body and the subscription is added
     * to disposables; success clears loading before onProgramSaved, while failure goes to
     * handleCreateError.
     */
    public void createProgram(String json){
        if (!loadingState.get()){
            setLoading(true);
            RequestBody request = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    json);
            disposables.add(
                    config.createExerciseProgram(request)
                            .subscribeOn(this.repository.io())
                            .observeOn(this.repository.ui())
                            .subscribe((programModel)->{
                                setLoading(false);
                                if (getView() !=null){
                                    getView().onProgramSaved();
                                }

                            },
                                    this::handleCreateError));
        }

    }

    /**
     * Same flow as createProgram, but passes pendingValue.get() as the first argument of
     * updateExerciseProgram, so pendingValue must be set before calling, and failures go to
     * handleUpdateError.
     */
    public void updateProgram(String json){
        if (!loadingState.get()){
            setLoading(true);

            RequestBody request = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    json);
            disposables.add(
                    config.updateExerciseProgram(pendingValue.get(), request)
                            .subscribeOn(this.repository.io())
                            .observeOn(this.repository.ui())
                            .subscribe((programModel)->{
                                setLoading(false);
                                if (getView() !=null){
                                    getView().onProgramSaved();
                                }

                            },
                                    this::handleUpdateError));
        }

    }

    /**
     * Shows an empty error list, so the view hears of a failure without messages, then clears
     * saving.
     */
    public void handleDetailsError(Throwable throwable) {
            if (getView()!=null){
                getView().showErrors(new ArrayList<>());
            }


        Log.d(tag, "getTransactionDetails: "+throwable.getMessage());
        saving.set(false);
    }



}
