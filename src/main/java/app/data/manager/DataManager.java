package app.data.manager;

import com.belrilia.data.model.api.CoachFile;

import g.a.d_2;

import m.w;

import app.user.prefs.UserPreferencesStore;
import app.network.UserComponent;

/**
 * One object serves as both the preferences store and the API component, so callers can reach
 * either side through it.
 */
public interface DataManager extends UserPreferencesStore, UserComponent {

    /**
     * Each mode carries an explicit code, so reordering or adding constants does not change
     * existing codes.
     */
    enum LoggedInMode {
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_LOGGED_IN_USER(1);

        public final int code;

        LoggedInMode(int code) {
            this.code = code;
        }

    }

    /**
     * In AppDataManager, each of these checks tests the stored permission list for one fixed code.
     */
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

    d_2<CoachFile> uploadCoachFileWithTags(w.b_2 file, String assessment, String newFileName);

    boolean canCreateGym();

    boolean canEditAssessment();

    d_2<CoachFile> uploadCoachFileWithTag(w.b_2 file, String id);
}
