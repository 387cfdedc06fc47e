/*
 * Lists the items of one attribute group and opens each item's link when tapped. The adapter shows
 * one placeholder row while items is empty and one ItemViewHolder per item otherwise. Clicks reach
 * the screen through host, which must be an AttributeListAdapter whose own host is a
 * CourseDetailsActivity. Tapping an inactive item shows its error text. For an active item, the
 * type picks one of four targets: an in-app screen chosen by itemType, an in-app web view, a fixed
 * browser package, or any app that handles the link.
 */
package app.course.detail.attribute;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.EmptyCourseItemBinding;
import app.ui.binding.ReportItemBindingBase;

import com.belrilia.setav.R;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.notificationDetail.NotificationDetailActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.webView.WebViewActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView Adapter that shows the items of a course attribute group.
 */
public class AttributeItemAdapter extends RecyclerView.Adapter {

    /**
     * Empty marker type. The click handler casts host to AttributeListAdapter, so any other
     * implementation throws ClassCastException on the first tap.
     */
    public interface ItemClickListener {

    }


    /**
     * Filled by the owner before display; the owner calls notifyDataSetChanged after changing it.
     */
    public final List<AttributeItemViewModel> items = new ArrayList<>();
    public ItemClickListener host;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 1 gets an item row; 0 and any other value fall through to the placeholder row.
        switch (viewType) {
            case 0:
            default: {
                return new EmptyViewHolder(EmptyCourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 1: {
                return new ItemViewHolder(ReportItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder appears: 0 items give count 1,
        // and 4 items give 4.
        if (!items.isEmpty()) {
            return this.items.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the list state, not the position, so every row is an item row unless
        // the list is empty.
        if (!items.isEmpty()) {
            return 1;

        } else {
            return 0;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder classes extend BaseViewHolder, so the cast holds for every type created
        // above.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(position);
    }

    /**
     * A RecyclerView ViewHolder that displays a reference to the EmptyCourseItem view.
     */
    public class EmptyViewHolder extends BaseViewHolder {
        public final EmptyCourseItemBinding binding;

        public EmptyViewHolder(EmptyCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * The placeholder has no data to bind.
         */
        @Override
        public void bind(int position) {

        }
    }

    /**
     * A RecyclerView ViewHolder that displays a single attribute item.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public final ReportItemBindingBase binding;

        public ItemViewHolder(ReportItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the item to the view, runs executePendingBindings() to immediately update the View
         * and sets the click handler.
         *
         * @param position Position of the ViewHolder (for clicks).
         */
        @Override
        public void bind(int position) {
            // Reached only when items is non-empty, so position indexes a real item.
            AttributeItemViewModel item = items.get(position);
            binding.setItem(item);
            binding.executePendingBindings();
            // The listener is replaced on every bind so that a recycled row opens the item it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Two casts lead from this adapter to the activity, which starts screens and
                    // shows messages.
                    CourseDetailsActivity activity = (CourseDetailsActivity) ((AttributeListAdapter) host).host;
                    String message;
                    if (item.active.get()) {
                        // How the item's link is opened
                        int openMode;
                        // Maps the type string to a mode: "webview" gives 1 and "chrome" gives 2.
                        // Unknown text gives -1, which later ends the click silently. A null type
                        // throws NullPointerException in the string switch.
                        switch (item.type.get()) {
                            case "activity":
                                openMode = 0;
                                break;
                            case "chrome":
                                openMode = 2;
                                break;
                            case "browser":
                                openMode = 3;
                                break;
                            case "webview":
                                openMode = 1;
                                break;
                            default:
                                openMode = -1;
                                break;
                        }
                        // Mode 0 opens an in-app screen chosen by itemType, with itemId as its
                        // argument.
                        if (openMode == 0) {
                            Log.d(activity.tag, "OnItemClick: " + item.itemType.get() + " " + item.itemId.get());
                            String itemType = item.itemType.get();
                            String itemId = item.itemId.get();
                            // The screen that matches the linked item's type
                            int target = -1;
                            // An unmatched itemType leaves target at -1, which the default of the
                            // next switch turns into a silent return. A null itemType throws
                            // NullPointerException here.
                            switch (itemType) {
                                case "course":
                                    target = 3;
                                    break;
                                case "exercise-program":
                                    target = 1;
                                    break;
                                case "gym":
                                    target = 4;
                                    break;
                                case "coach":
                                    target = 5;
                                    break;
                                case "course-credentials":
                                    target = 8;
                                    break;
                                case "notification":
                                    target = 7;
                                    break;
                                case "website":
                                    target = 6;
                                    break;
                                case "workout":
                                    target = 0;
                                    break;
                                case "assessment":
                                    target = 2;
                                    break;
                                default:
                                    break;
                            }
                            Intent intent;
                            String key;
                            // Each target supplies an intent and the extra key its screen reads:
                            // "userId" for coaches, "courseId" for course credentials and "id" for
                            // the rest. For example, itemType "gym" gives target 4, a gym detail
                            // intent and the key "id".
                            switch (target) {
                                case 0:
                                    intent = WorkOutDetailActivity.newIntent(activity);
                                    key = "id";
                                    break;
                                case 1:
                                    intent = ShowExerciseDetailsActivity.createIntent(activity);
                                    key = "id";
                                    break;
                                case 2:
                                    intent = ShowAssessmentDetailActivity.newIntent(activity);
                                    key = "id";
                                    break;
                                case 3:
                                    intent = CourseDetailsActivity.createIntent(activity);
                                    key = "id";
                                    break;
                                case 4:
                                    intent = ShowGymDetailActivity.createIntent(activity);
                                    key = "id";
                                    break;
                                case 5:
                                    intent = UserProfileActivity.newIntent(activity);
                                    key = "userId";
                                    break;
                                case 6: {
                                    // For websites, itemId is itself the URL; it is opened by
                                    // whatever app handles ACTION_VIEW, with no extras.
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                    browserIntent.setData(Uri.parse(itemId));
                                    activity.startActivity(browserIntent);
                                    return;
                                }
                                case 7:
                                    intent = NotificationDetailActivity.createIntent(activity);
                                    key = "id";
                                    break;
                                case 8:
                                    intent = AddCourseDocumentActivity.createIntent(activity);
                                    key = "courseId";
                                    break;
                                default:
                                    return;
                            }
                            // itemId is passed as a String extra.
                            intent.putExtra(key, itemId);
                            activity.startActivity(intent);
                            return;
                        }
                        if (openMode == 1) {
                            // The web view gets the item text as its title and the item link as
                            // its URL, with the toolbar turned off.
                            Intent intent = WebViewActivity.newIntent(activity);
                            intent.putExtra("title", item.text.get());
                            intent.putExtra("url", item.link.get());
                            intent.putExtra("hasToolbar", false);
                            activity.startActivity(intent);
                            return;
                        }
                        // Modes other than 2 and 3 end here. Mode 3 opens the link with any app
                        // that handles ACTION_VIEW.
                        if (openMode != 2) {
                            if (openMode != 3) {
                                return;
                            }
                            Uri uri = Uri.parse(item.link.get()).buildUpon().build();
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            return;
                        }
                        // Mode 2 pins the view intent to a fixed browser package. If that package
                        // is missing, startActivity throws ActivityNotFoundException and a string
                        // resource message is shown instead.
                        Intent chromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.link.get()));
                        chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        chromeIntent.setPackage("com.android.chrome");
                        try {
                            activity.startActivity(chromeIntent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            message = activity.getResources().getString(R.string.chromeError);
                        }
                    } else {
                        message = item.error.get();
                    }
                    // Reached only for an inactive item or a missing browser package; every other
                    // path returns earlier.
                    activity.showMessage(message);
                }
            });


        }
    }

}
