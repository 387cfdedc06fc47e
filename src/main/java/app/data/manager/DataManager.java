/*
 * Merges the local preferences contract and the network contract into one type, adding permission
 * queries, two upload helpers that choose create or update by a null argument, and the
 * LoggedInMode int codes.
 */
package app.data.manager;

import com.belrilia.data.model.api.CoachFile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import app.user.prefs.UserPreferencesStore;
import app.network.UserComponent;

public interface DataManager extends UserPreferencesStore, UserComponent {

    enum LoggedInMode {
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_LOGGED_IN_USER(1);

        public final int code;

        LoggedInMode(int code) {
            this.code = code;
        }

    }

    boolean canEditCourse();

    boolean canCreateCourse();


    boolean canCreateWorkOut();


    boolean canDeleteExerciseProgram();


    boolean canCreateAssessment();


    boolean canDeleteCourse();


    boolean canEditWorkOut();


    boolean canDeleteAssessment();


    boolean canDeleteWorkOut();


    boolean canCreateExerciseProgram();

    boolean canEditExerciseProgram();

    /**
     * The implementation tests the third argument for null to choose between uploading and
     * updating; the middle argument is forwarded to the network call.
     */
    Observable<CoachFile> uploadCoachFileWithTags(MultipartBody.Part file, String assessment, String newFileName);

    boolean canCreateGym();

    boolean canEditAssessment();

    Observable<CoachFile> uploadCoachFileWithTag(MultipartBody.Part file, String id);
}
