/*
 * Callbacks through which a coach documents screen receives upload, load, submit and error
 * results.
 */
package c.c.f.coachdocs;

import java.util.List;

public interface CoachDocsView {
    void onUploadComplete();

    void showErrors(List<String> error);

    void onDataLoaded();

    void onSubmitSuccess();
}
