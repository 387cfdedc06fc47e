/*
 * Shows one course, fetched in onCreate by the "id" intent extra and bound by the presenter. It
 * has a four-column gallery and a linear attribute list, both filled from the presenter's
 * LiveData. View methods turn values into other screens: an image in the media player, a map
 * location, a share chooser, or the purchase dialog. The dialog's choice reaches selectPayment,
 * which updates the course membership, relaunches this screen for the same course and finishes, so
 * the new instance fetches the course again. The activity also supplies the fragment injector for
 * fragments attached to it.
 */
package com.belrilia.uI.courseDetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contact.adapter.ContactAdapter;
import app.contact.adapter.ContactItem;
import app.course.detail.CourseDetailPresenter;
import app.course.detail.CourseDetailView;
import app.course.detail.attribute.AttributeListAdapter;
import app.payment.purchase.PurchaseDialog;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.CollapsingListBinding;

import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailsActivity extends BaseActivity
        implements CourseDetailView, ContactAdapter.ContactListener, HasSupportFragmentInjector,
        PurchaseDialog.PurchaseListener, AttributeListAdapter.AttributeHost {
    public String tag = CourseDetailsActivity.class.getSimpleName();
    public CollapsingListBinding binding;
    public CourseDetailPresenter presenter;
    public GridLayoutManager galleryLayoutManager;
    public ContactAdapter galleryAdapter;
    /**
     * Read from the "id" extra in onCreate and reused in selectPayment to relaunch the same
     * course.
     */
    public String courseId;
    public LinearLayoutManager detailsLayoutManager;
    public AttributeListAdapter detailsAdapter;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public static Intent createIntent(Context context) {
        return new Intent(context, CourseDetailsActivity.class);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void showErrors(List<String> errors) {
        // An empty list falls back to the generic server-side error. Otherwise each message gets
        // its own toast.
        if (errors.size() == 0)
            showErrorToast(getResources().getString(R.string.serverSideError));
        else
            for (String error : errors)
                showErrorToast(error);
    }

    @Override
    public void showToast(String item) {
        try {
            // Single-image payload for the media player screen
            JSONArray imageList = new JSONArray();
            // The resulting shape is [{"type":"image","urls":[{"url":item}]}]. The player opens it
            // at position 0 and time 0.
            JSONObject contact = new JSONObject();
            contact.put("type", "image");
            JSONArray gallery = new JSONArray();
            JSONObject picture = new JSONObject();
            picture.put("url", item);
            gallery.put(picture);
            contact.put("urls", gallery);
            imageList.put(contact);
            Log.d(tag, "onItemClick: " + imageList.toString());
            if (imageList.toString() != null) {
                Intent intent = ShowWorkoutPlayerActivity.createIntent(this);
                Log.d(tag, "showImageInBigSize: " + imageList.toString());
                intent.putExtra("data", imageList.toString());
                intent.putExtra("position", 0);
                intent.putExtra("time", 0);
                startActivity(intent);
            }
        } catch (JSONException e) {
            // A JSON failure only prints the stack trace, and no screen opens.
            e.printStackTrace();
        }
    }

    @Override
    public void showAlert(String latitude, String longitude, String name) {
        // Example: latitude "35.7", longitude "51.4" and name "Gym" give geo:35.7,51.4(Gym), a
        // coordinate with a label in parentheses.
        String uri = String.format(Locale.ENGLISH, "geo:%s,%s(%s)", latitude, longitude, name);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    public void showSessions(List coaches) {
        // Both list helpers clear before adding, so each LiveData emission replaces a list rather
        // than appending to it.
        presenter.coachItems.clear();
        presenter.coachItems.addAll(coaches);
    }

    public void showExtras(List items) {
        presenter.attributeItems.clear();
        presenter.attributeItems.addAll(items);
    }

    @Override
    public void onContactClick(ContactItem item) {
    }

    /**
     * Shows an inactive attribute item's error text, or the message of a failed Chrome launch.
     */
    @Override
    public void showMessage(String message) {
        showErrorToast(message);
    }

    @Override
    public void shareCourse(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The same text serves as both the shared body and the chooser title.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, text));
    }

    @Override
    public void onSuccess() {
        // Each payment option is offered only when transactionTypes contains its name. For
        // example, ["cash"] gives walletIsValid false and cashIsValid true.
        boolean walletIsValid = presenter.course.walletConfig.transactionTypes.contains("wallet");
        boolean cashIsValid = presenter.course.walletConfig.transactionTypes.contains("cash");
        Log.d(tag, "showRegisterCourseDialog: " + walletIsValid + " " + cashIsValid);
        // Passing this as the listener routes the dialog's outcome to selectPayment.
        PurchaseDialog.newInstance(presenter.course.id, presenter.course.price, "course", walletIsValid, cashIsValid, presenter.course.walletConfig.discountAvailable, this).showDialog(getSupportFragmentManager());
    }

    @Override
    public void selectPayment(String method) {
        // Only "wallet" marks the membership registered with a fixed message. Any other method
        // leaves it unregistered with status "pending", a different fixed message and the cash
        // success toast.
        if (method.equals("wallet")) {
            presenter.course.membership.registered = true;
            presenter.course.membership.message = "\u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0631 \u062f\u0648\u0631\u0647 \u062b\u0628\u062a \u0646\u0627\u0645 \u0634\u062f\u06cc\u062f";
            showSuccessToast(getResources().getString(R.string.courseRegisterSuccess));

        } else {
            presenter.course.membership.registered = false;
            presenter.course.membership.status = "pending";
            presenter.course.membership.message = "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0645\u0633\u0626\u0648\u0644 \u0628\u0627\u0634\u06af\u0627\u0647";
            showSuccessToast(getResources().getString(R.string.courseRegisterSuccessWithCash));
        }
        // The presenter learns of the changed membership first. Then this screen is replaced by a
        // fresh copy for the same courseId, whose onCreate requests the course again.
        presenter.updateMembershipStatus();
        Intent intent = createIntent(this);
        intent.putExtra("id", courseId);
        startActivity(intent);
        finish();
    }

    @Override
    public void close() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (CollapsingListBinding) super.binding;
        binding.setModel(presenter);
        courseId = getIntent().getStringExtra("id");
        // Loading is switched on before the request. bindCourse or handleError receives the
        // outcome.
        presenter.setLoading(true);
        presenter.disposables.add(presenter.config.getCourse(courseId)
                .observeOn(presenter.repository.ui())
                .subscribeOn(presenter.repository.io())
                .subscribe(response -> presenter.bindCourse(response),
                        throwable -> presenter.handleError(throwable)));
        // Gallery taps go to onContactClick, while the attribute list reports back through host,
        // for example showMessage.
        galleryLayoutManager.setSpanCount(4);
        galleryAdapter.listener = this;
        binding.nestedBinding.list.setLayoutManager(galleryLayoutManager);
        StringUtils.setupRecyclerView(binding.nestedBinding.list);
        binding.nestedBinding.list.setAdapter(galleryAdapter);
        detailsLayoutManager.setOrientation(1);
        detailsAdapter.host = this;
        binding.list.setLayoutManager(detailsLayoutManager);
        StringUtils.setupRecyclerView(binding.list);
        binding.list.setAdapter(detailsAdapter);
        // Each list observes its own LiveData, so later emissions keep both lists current.
        presenter.coachesLiveData.observe(this, this::showSessions);
        presenter.attributesLiveData.observe(this, this::showExtras);
    }

}
