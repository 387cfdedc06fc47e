/*
 * Holds the screen state for creating or editing a workout: up to five uploaded images, a title,
 * description and level, a published flag, and muscle, equipment and exercise-type filter choices.
 * The constructor starts three filter downloads. bindData copies an existing workout in and builds
 * lookup maps of its selected filters. Whichever of those finishes last calls applySelectedOptions
 * to mark the matching filter items visible. uploadImage sends one image while ProgressRequestBody
 * posts ProgressUpdateTask runs to the main thread, and buildWorkOutJson turns the stored slots
 * and visible filters into the request JSON.
 */
package app.transaction.list;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.workout.item2.FilterItemViewModel;
import app.ui.binding2.SchedulerProvider;

import app.util.TextBindingAdapters;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.api.WorkOutData;
import com.belrilia.data.model.api.WorkOutFilter;
import com.belrilia.data.model.responseModel.FileUploadResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import okio.BufferedSink;

import retrofit2.HttpException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkOutPresenter extends BaseViewModel<TransactionListView> {
    public WorkOut workOut;
    public String tag = WorkOutPresenter.class.getSimpleName();
    /**
     * Filter items the user can pick from; an item counts as selected when its visible flag is
     * true, which both applySelectedOptions and buildWorkOutJson rely on.
     */
    public final ObservableList<FilterItemViewModel> muscles = new ObservableArrayList<>();
    public final ObservableList<FilterItemViewModel> equipments = new ObservableArrayList<>();
    public final ObservableList<FilterItemViewModel> exerciseTypes = new ObservableArrayList<>();
    public final ObservableField<String> image1 = new ObservableField<>();
    public final ObservableBoolean uploading1 = new ObservableBoolean(false);
    public final ObservableBoolean published = new ObservableBoolean(false);
    /**
     * Upload progress as a fraction from 0 to 1 for image slot 1, with the matching whole-number
     * percent text below; slots 2 to 5 repeat the same four fields.
     */
    public final ObservableField<Float> progress1 = new ObservableField<Float>(0f);
    public final ObservableField<String> progressText1 = new ObservableField<>("0 %");
    public final ObservableField<String> image2 = new ObservableField<>();
    public final ObservableBoolean uploading2 = new ObservableBoolean(false);
    public final ObservableField<Float> progress2 = new ObservableField<Float>(0f);
    public final ObservableField<String> progressText2 = new ObservableField<>("0 %");

    public final ObservableField<String> image3 = new ObservableField<>();
    public final ObservableBoolean uploading3 = new ObservableBoolean(false);
    public final ObservableField<Float> progress3 = new ObservableField<Float>(0f);
    public final ObservableField<String> progressText3 = new ObservableField<>("0 %");

    public final ObservableField<String> image4 = new ObservableField<>();
    public final ObservableBoolean uploading4 = new ObservableBoolean(false);
    public final ObservableField<Float> progress4 = new ObservableField<Float>(0f);
    public final ObservableField<String> progressText4 = new ObservableField<>("0 %");

    public final ObservableField<String> image5 = new ObservableField<>();
    public final ObservableBoolean uploading5 = new ObservableBoolean(false);
    public final ObservableField<Float> progress5 = new ObservableField<Float>(0f);
    public final ObservableField<String> progressText5 = new ObservableField<>("0 %");

    public final ObservableField<String> title = new ObservableField<String>();
    public final ObservableField<String> level = new ObservableField<String>("beginner");
    public final ObservableField<String> description = new ObservableField<String>();
    public final ObservableField<String> category = new ObservableField<String>();

    /**
     * Slot i holds the resource for image i+1, filled either by a finished upload or by bindData;
     * null slots are skipped when the JSON is built.
     */
    public WorkOutData[] resources = new WorkOutData[5];
    /**
     * Keyed by each selected filter's value; these stay null until bindData runs, and loadFilters
     * checks for that before applying selections.
     */
    public HashMap<String, WorkOutData> muscleMap;
    public HashMap<String, WorkOutData> equipmentMap;
    public HashMap<String, WorkOutData> exerciseTypeMap;
    /**
     * Each flag turns true once its filter download succeeds; all three must be true before
     * selections are applied.
     */
    public boolean muscleLoaded = false;
    public boolean equipmentLoaded = false;
    public boolean exerciseLoaded = false;

    public ObservableBoolean loading = new ObservableBoolean(false);

    public final MutableLiveData<List<FilterItemViewModel>> muscleFilters = new MutableLiveData<>();
    public final MutableLiveData<List<FilterItemViewModel>> equipmentFilters = new MutableLiveData<>();
    public final MutableLiveData<List<FilterItemViewModel>> exerciseFilters = new MutableLiveData<>();

    public WorkOutPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Each option string picks which LiveData and loaded flag receive the result in
        // loadFilters; "WorkOutData" feeds the muscle filters.
        loadFilters("WorkOutData");
        loadFilters("equipment");
        loadFilters("exercise");
    }

    public void onCreateSuccess(WorkOut workOut){
        setLoading(false);
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    /**
     * Builds the list of messages to show after a failed create. Only an HTTP 400 has its error
     * body parsed; any other failure leaves the list empty, so the view still gets a call with an
     * empty list.
     */
    public void onCreateError(Throwable e) throws IOException {
        List<String> messages = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(e, 400)
                || TextBindingAdapters.isHttpError(e, 400)) {
            HttpException error = (HttpException) e;
            // OkHttp response bodies can be read only once, so body.string() is called a single
            // time and the result is handed straight to Gson.
            ResponseBody body = error.response().errorBody();
            //converting to UserVerifyResponseModel
            Gson gson = new Gson();
            UserVerifyResponseModel jsonError = gson.fromJson(body.string(), UserVerifyResponseModel.class);
            if (jsonError != null) {
                if (jsonError.error != null) {
                    // The error field wins over codeError when both are present; if neither is
                    // set, the empty list is kept.
                    messages = jsonError.error;
                } else if (jsonError.codeError != null) {
                    messages = jsonError.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + e.getMessage());
        setLoading(false);
        if (getView() != null) {
            getView().showItems(messages);
        }
    }

    public void onUpdateSuccess(WorkOut workOut){
        setLoading(false);
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    /**
     * Same parsing as onCreateError, applied to a failed update: a 400 body yields its error or
     * codeError list, and anything else yields an empty list.
     */
    public void onUpdateError(Throwable e) throws IOException {
        List<String> messages = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(e, 400)
                || TextBindingAdapters.isHttpError(e, 400)) {
            HttpException error = (HttpException) e;
            ResponseBody body = error.response().errorBody();
            //converting to UserVerifyResponseModel
            Gson gson = new Gson();
            UserVerifyResponseModel jsonError = gson.fromJson(body.string(), UserVerifyResponseModel.class);
            if (jsonError != null) {
                if (jsonError.error != null) {
                    messages = jsonError.error;
                } else if (jsonError.codeError != null) {
                    messages = jsonError.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + e.getMessage());
        setLoading(false);
        if (getView() != null) {
            getView().showItems(messages);
        }
    }

    /**
     * Runs on the UI scheduler after a successful upload. It stores the server's name, id and file
     * for the image index (1 to 5) into slot index-1 and clears that slot's uploading flag; any
     * other index stores nothing.
     */
    public void onUploadFinished(final int imageIndex, final FileUploadResponseModel result){
        Log.d(tag, "uploadImage: finishUpload " + imageIndex + "  " + result.name );
        switch (imageIndex){
            case 1:
                uploading1.set(false);
                resources[0] = new WorkOutData(result.name, result.id, result.file, null);
                break;
            case 2:
                uploading2.set(false);
                resources[1] = new WorkOutData(result.name, result.id, result.file, null);
                break;
            case 3:
                uploading3.set(false);
                resources[2] = new WorkOutData(result.name, result.id, result.file, null);
                break;
            case 4:
                uploading4.set(false);
                resources[3] = new WorkOutData(result.name, result.id, result.file, null);
                break;
            case 5:
                uploading5.set(false);
                resources[4] = new WorkOutData(result.name, result.id, result.file, null);
                break;
        }
    }
    /**
     * Clears the uploading flag for the failed index so the slot can be tried again, keeps
     * whatever resource the slot already had, and passes any 400 messages to the view.
     */
    public void onUploadError(final int imageIndex, Throwable e) throws IOException {
        List<String> messages = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(e, 400)
                || TextBindingAdapters.isHttpError(e, 400)) {
            HttpException error = (HttpException) e;
            ResponseBody body = error.response().errorBody();
            //converting to UserVerifyResponseModel
            Gson gson = new Gson();
            UserVerifyResponseModel jsonError = gson.fromJson(body.string(), UserVerifyResponseModel.class);
            if (jsonError != null) {
                if (jsonError.error != null) {
                    messages = jsonError.error;
                } else if (jsonError.codeError != null) {
                    messages = jsonError.codeError;
                }
            }
        }
        Log.d(tag, "uploadImage: " + e.getMessage());
        switch (imageIndex){
            case 1:
                uploading1.set(false);
                break;
            case 2:
                uploading2.set(false);
                break;
            case 3:
                uploading3.set(false);
                break;
            case 4:
                uploading4.set(false);
                break;
            case 5:
                uploading5.set(false);
                break;
        }
        if (getView() != null) {
            getView().showItems(messages);
        }
    }


    /**
     * Inner class rather than static so the progress tasks it creates can reach the presenter's
     * observable fields. It streams the file in 2048-byte chunks and reports progress per chunk.
     */
    public class ProgressRequestBody extends RequestBody {
        public File file;
        public int imageIndex;
        public ProgressRequestBody(final File file, final int imageIndex) {
            super();
            this.file = file;
            this.imageIndex = imageIndex;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("image/*");
        }

        @Override
        public long contentLength() {
            // Giving the real file size lets OkHttp send a fixed Content-Length instead of chunked
            // encoding.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = file.length();
            byte[] buffer = new byte[2048];
            FileInputStream in = new FileInputStream(file);
            long uploaded = 0;

            try {
                int read;
                // The progress fields are bound to views, so updates are posted to the main looper
                // instead of being set on the thread that writes the body.
                Handler handler = new Handler(Looper.getMainLooper());
                while ((read = in.read(buffer)) != -1) {
                    // update progress on UI thread
                    handler.post(new ProgressUpdateTask(uploaded, fileLength, imageIndex));

                    uploaded += read;
                    sink.write(buffer, 0, read);
                }
            } finally {
                // Closing in finally releases the file handle even if the sink write throws
                // partway through.
                in.close();
            }
        }
    }


    /**
     * Carries one progress snapshot to the main thread; the image index chooses which of the five
     * slot field sets is updated.
     */
    public class ProgressUpdateTask implements Runnable {
        public long uploadedBytes;
        public long totalBytes;
        public int imageIndex;

        public ProgressUpdateTask(long uploadedBytes, long totalBytes, int imageIndex) {
            this.uploadedBytes = uploadedBytes;
            this.totalBytes = totalBytes;
            this.imageIndex = imageIndex;
        }

        @Override
        public void run() {
            // The division is done on longs before conversion, so the percent is whole. For
            // example, 1000 of 3000 bytes gives 33, which sets the fraction to 0.33 and the text
            // to "33 %".
            float percent = (100 * uploadedBytes)/totalBytes;
            Log.d(tag, "run: " + (percent/100));

            switch (imageIndex){
                case 1:
                    progress1.set(percent/100);
                    progressText1.set(String.format("%.0f", percent) + " %");
                    break;
                case 2:
                    progress2.set(percent/100);
                    progressText2.set(String.format("%.0f", percent) + " %");
                    break;
                case 3:
                    progress3.set(percent/100);
                    progressText3.set(String.format("%.0f", percent) + " %");
                    break;
                case 4:
                    progress4.set(percent/100);
                    progressText4.set(String.format("%.0f", percent) + " %");
                    break;
                case 5:
                    progress5.set(percent/100);
                    progressText5.set(String.format("%.0f", percent) + " %");
                    break;
            }
        }
    }

    /**
     * Marks the slot as uploading, then sends the file as a multipart "file" part together with a
     * text part whose value is "workout". The network call runs on the io scheduler and its result
     * comes back on the UI scheduler. The same imageIndex is passed to both callbacks, so the
     * matching slot is finished or reset; an index outside 1 to 5 still uploads but changes no
     * flags.
     */
    public void uploadImage(String imagePath, final int imageIndex){
        switch (imageIndex){
            case 1:
                uploading1.set(true);
                break;
            case 2:
                uploading2.set(true);
                break;
            case 3:
                uploading3.set(true);
                break;
            case 4:
                uploading4.set(true);
                break;
            case 5:
                uploading5.set(true);
                break;
        }
        Log.d(tag, "uploadImage: " + imagePath);
        File file = new File(imagePath);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, imageIndex);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                fileBody);
        RequestBody name =
                RequestBody.create(MediaType.parse("multipart/form-data"), "workout");
        // Adding the subscription to disposables ties it to the view model's lifecycle so it can
        // be cleared with the others.
        disposables.add(config.uploadTypedFile(body, name)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(fileUploadResponseModel -> {
                            onUploadFinished(imageIndex, fileUploadResponseModel);
                        }, throwable -> {
                            onUploadError(imageIndex, throwable);
                        }));
    }

    /**
     * Title and description come from the arguments, while level and published are read from the
     * observable fields at call time. for_sale and price are written as the strings "true" and
     * "0".
     */
    public String buildWorkOutJson(final String title, final String description){
        // This local shadows the resources field; the loop below reads the field explicitly
        // through this.resources.
        JSONObject resources = new JSONObject();
        try {
            resources = new JSONObject();
            resources.put("title", title);
            resources.put("description", description);
            resources.put("level", level.get());
            resources.put("for_sale", "true");
            resources.put("price", "0");
            resources.put("published", published.get());
            JSONArray arrayObj = new JSONArray();
            // Null slots are skipped, so the array is compacted. If only slots 1 and 3 are filled,
            // "resources" holds two items in slot order.
            for (WorkOutData res: this.resources) {
                if (res == null) {
                    continue;
                }
                try {
                    String temp = res.name != null ? res.name:"nadarad";
                    Log.d(tag, "returnWorkOutJson: " + temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JSONObject item = new JSONObject();
                item.put("name", res.name);
                item.put("value", res.value);
                item.put("image", res.image);
                arrayObj.put(item);
            }
            resources.put("resources", arrayObj);

            // Only items whose visible flag is true are written. The equipment and exercise-type
            // lists below follow the same rule under their own keys.
            JSONArray muscleList = new JSONArray();
            for (FilterItemViewModel muscle : muscles) {
                Log.d(tag, "returnWorkOutJson: " + muscle.visible + " " + muscle.name.get());
                if (!muscle.visible.get()) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("name", muscle.name.get());
                item.put("value", muscle.value.get());
                item.put("image", muscle.image.get());
                muscleList.put(item);
            }
            resources.put("muscles", muscleList);


            JSONArray equipmentList = new JSONArray();
            for (FilterItemViewModel equipment : equipments) {
                Log.d(tag, "returnWorkOutJson: " + equipment.visible + " " + equipment.name.get());
                if (!equipment.visible.get()) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("name", equipment.name.get());
                item.put("value", equipment.value.get());
                item.put("image", equipment.image.get());
                equipmentList.put(item);
            }
            resources.put("equipments", equipmentList);

            JSONArray exerciseList = new JSONArray();
            for (FilterItemViewModel exerciseType : exerciseTypes) {
                Log.d(tag, "returnWorkOutJson: " + exerciseType.visible + " " + exerciseType.name.get());
                if (!exerciseType.visible.get()) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("name", exerciseType.name.get());
                item.put("value", exerciseType.value.get());
                item.put("image", exerciseType.image.get());
                exerciseList.put(item);
            }
            resources.put("exercise_types", exerciseList);
            // Categories are always sent as an empty array.
            resources.put("categories", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(tag, "returnWorkOutJson: " + resources.toString());
        return resources.toString();
    }

    public void onCoachError(Throwable e){
        loading.set(false);
        if (getView() != null){
            getView().showItems(new ArrayList<>());
        }
        Log.d(tag, "getAllCoach: " + e.getMessage());
    }

    /**
     * Loads an existing workout into the fields and rebuilds all three selection maps, keyed by
     * each entry's value; a later entry with the same value replaces an earlier one. The first
     * five resources fill image slots 1 to 5, with URLs made through toImageUrl, and any further
     * resources are ignored. Slots beyond the list's size keep their earlier contents.
     */
    public void bindData(WorkOut workOut){
        this.workOut = workOut;
        this.description.set(workOut.description);
        this.title.set(this.workOut.title);
        this.level.set(this.workOut.level);
        this.muscleMap = new HashMap<>();
        published.set(this.workOut.published);
        Log.d(tag, "bindData: " + this.workOut.published);
        for (WorkOutData workOutData: this.workOut.muscles) {
            muscleMap.put(workOutData.value, workOutData);
        }

        this.equipmentMap = new HashMap<>();
        for (WorkOutData workOutData: this.workOut.equipments) {
            equipmentMap.put(workOutData.value, workOutData);
        }

        this.exerciseTypeMap = new HashMap<>();
        for (WorkOutData workOutData: this.workOut.exercise_types) {
            exerciseTypeMap.put(workOutData.value, workOutData);
        }

        for (int i = 0; i < this.workOut.resources.size(); ++i) {
            WorkOutData workOutData = this.workOut.resources.get(i);
            switch (i){
                case 0:
                    this.image1.set(TextBindingAdapters.toImageUrl(workOutData.image));
                    this.resources[0] = workOutData;
                    break;
                case 1:
                    this.image2.set(TextBindingAdapters.toImageUrl(workOutData.image));
                    this.resources[1] = workOutData;
                    break;
                case 2:
                    this.image3.set(TextBindingAdapters.toImageUrl(workOutData.image));
                    this.resources[2] = workOutData;
                    break;
                case 3:
                    this.image4.set(TextBindingAdapters.toImageUrl(workOutData.image));
                    this.resources[3] = workOutData;
                    break;
                case 4:
                    this.image5.set(TextBindingAdapters.toImageUrl(workOutData.image));
                    this.resources[4] = workOutData;
                    break;
            }
        }

        // Handles the case where all filter lists arrived before the workout; if they have not,
        // loadFilters applies the selections when its last download lands.
        if (this.muscleLoaded && this.equipmentLoaded && this.exerciseLoaded){
            applySelectedOptions();
        }
        this.loading.set(false);
    }

    /**
     * Assumes a view is attached, since getView() is used without a null check.
     */
    public void selectItem(final int position){
        getView().showPage(position);
    }

    /**
     * Skips the set when the value is unchanged, so bound views are not notified needlessly; the
     * current level must be non-null for equals to work.
     */
    public void setLevel(String level){
        if (!this.level.get().equals(level)){
            this.level.set(level);
        }

    }

    /**
     * Downloads one filter list. The result is pushed to the LiveData chosen by option, and that
     * option's loaded flag is set. An unrecognised option only logs. Each finished call sets
     * loading to false, and a failure shows an empty message list.
     */
    public void loadFilters(final String option) {
        setLoading(true);
        disposables.add(config.getWorkOutFilters(option)
                        .observeOn(repository.ui())
                        .subscribeOn(repository.io())
                        .subscribe(workOutFilters -> {
                            if (option.equals("WorkOutData")){
                                muscleFilters.setValue(toFilterItems(workOutFilters));
                                this.muscleLoaded = true;
                            } else if (option.equals("equipment")){
                                equipmentFilters.setValue(toFilterItems(workOutFilters));
                                this.equipmentLoaded = true;
                            } else if (option.equals("exercise")){
                                exerciseFilters.setValue(toFilterItems(workOutFilters));
                                this.exerciseLoaded = true;
                            }

                            Log.d(tag, "getWorkOutFilter: " + workOutFilters.size() + " " + option);
                            // The maps are checked as well as the flags because bindData may not
                            // have run yet; applying selections with null maps would throw.
                            if (this.muscleMap != null && this.equipmentMap != null && this.exerciseTypeMap != null &&
                                    this.muscleLoaded && this.equipmentLoaded && this.exerciseLoaded) {
                                applySelectedOptions();
                            }
                            setLoading(false);
                        }, throwable -> {
                            setLoading(false);
                            if (getView() != null) {
                                getView().showItems(new ArrayList<>());
                            }
                            Log.d(tag, "getWorkOutFilter: " + throwable.getMessage());
                        }
                ));

    }

    /**
     * Marks as visible each filter item whose value is a key in the matching map. Items are never
     * set back to invisible, so selections only accumulate. The maps must be non-null before this
     * is called, which both callers ensure.
     */
    public final void applySelectedOptions() {
        Log.d(tag, "handelOption: hear");
        for (FilterItemViewModel filter : this.muscles) {
            WorkOutData workOutData = this.muscleMap.get(filter.value.get());
            if (workOutData != null) {
                filter.visible.set(true);
            }
        }

        for (FilterItemViewModel filter : this.equipments) {
            WorkOutData workOutData = this.equipmentMap.get(filter.value.get());
            if (workOutData != null) {
                filter.visible.set(true);
            }
        }
        for (FilterItemViewModel filter : this.exerciseTypes) {
            WorkOutData workOutData = this.exerciseTypeMap.get(filter.value.get());
            if (workOutData != null) {
                filter.visible.set(true);
            }
        }
    }

    /**
     * Converts each server filter into a view item in the same order, turning its image into a URL
     * through toImageUrl; an empty input gives an empty list.
     */
    public List<FilterItemViewModel> toFilterItems(final List<WorkOutFilter> trainingFilters) {
        List<FilterItemViewModel> filterItemViewModels = new ArrayList<>();
        for (WorkOutFilter trainingApply : trainingFilters) {
            filterItemViewModels.add(new FilterItemViewModel(trainingApply.name, trainingApply.value, TextBindingAdapters.toImageUrl(trainingApply.image)));
        }
        return filterItemViewModels;
    }

}
