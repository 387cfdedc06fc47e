/*
 * Drives a RecyclerView of course rows and falls back to one empty-state row while courses is
 * empty. Callers fill the public courses list and must notify the adapter themselves, since
 * nothing here does. Each course row binds its CourseItem through data binding. It then attaches
 * click handlers to five containers, which open the create, membership or details screens or start
 * a delete through the presenter. Every handler casts listener to MyCourseListActivity, so
 * listener must be set to that activity before any row is clicked.
 */
package c.c.f.course.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MyCourseEmptyBinding;
import app.ui.binding.MyCourseItemBinding;
import app.ui.base2.BaseViewHolder;
import c.c.f.course.CourseListPresenter;

import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.courseMembership.CourseMembershipActivity;
import com.belrilia.uI.createCourse.CreateCourseActivity;
import com.belrilia.uI.myCourseList.MyCourseListActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int ITEM_VIEW_TYPE_EMPTY = 0;
    private static final int ITEM_VIEW_TYPE_COURSE = 1;

    public CourseListener listener;
    public final List<CourseItem> courses = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_VIEW_TYPE_COURSE: {
                MyCourseItemBinding myCourseItemBinding =
                        MyCourseItemBinding
                                .inflate(LayoutInflater
                                                .from(parent.getContext())
                                        , parent
                                        , false);
                return new CourseActionsViewHolder(myCourseItemBinding);
            }
            // The default label falls through into the empty case, so an unknown view type still
            // gets the placeholder holder.
            default:
            case ITEM_VIEW_TYPE_EMPTY: {
                MyCourseEmptyBinding courseItemBinding =
                        MyCourseEmptyBinding.inflate(LayoutInflater
                                        .from(parent.getContext())
                                , parent, false);
                return new EmptyViewHolder(courseItemBinding);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder classes extend BaseViewHolder, so each holder fills itself in its own bind.
        BaseViewHolder coursePenderViewHolder = (BaseViewHolder) holder;
        coursePenderViewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Example: 3 courses give 3 rows, and 0 courses give 1 row, the placeholder.
        if (!courses.isEmpty()) {
            return courses.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether courses is empty, never on position. Rows are therefore
        // all courses or the single placeholder.
        if (!courses.isEmpty()) {
            return ITEM_VIEW_TYPE_COURSE;
        } else {
            return ITEM_VIEW_TYPE_EMPTY;
        }
    }

    public class CourseActionsViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final MyCourseItemBinding binding;

        public CourseActionsViewHolder(MyCourseItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(int position) {
            // position indexes courses directly. This holds because course rows exist only while
            // courses is non-empty.
            CourseItem item = courses.get(position);
            binding.setItem(item);
            // Applies the binding immediately, so the row shows this item's values before it is
            // measured rather than on a later frame.
            binding.executePendingBindings();
            // Listeners are set on every bind because holders are recycled. Each one captures the
            // item bound now, so a click acts on that course.
            binding.thirdContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens CreateCourseActivity with the course id under "id".
                    Activity activity = (MyCourseListActivity) listener;
                    Intent intent = CreateCourseActivity.createIntent(activity);
                    intent.putExtra("id", item.id.get());
                    activity.startActivity(intent);
                }
            });
            binding.secondContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete goes through the presenter. Success removes the item from
                    // shownItems, and failure goes to onLoadError.
                    CourseListPresenter presenter = ((MyCourseListActivity) listener).presenter;
                    // The view hears about the delete before the request starts. The request runs
                    // on repository.io() and its result returns on repository.ui().
                    presenter.getView().showDeleting();
                    presenter.disposables.add(presenter.config.deleteCourse(item.id.get())
                            .subscribeOn(presenter.repository.io())
                            .observeOn(presenter.repository.ui())
                            .subscribe(response -> presenter.onCourseDeleted(item, response),
                                    error -> presenter.onLoadError(error)));
                }
            });
            binding.footerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens CourseMembershipActivity with only the course id.
                    Activity activity = (MyCourseListActivity) listener;
                    // new Intent(Intent) copies the intent from createIntent before the extra is
                    // added.
                    Intent intent = new Intent(CourseMembershipActivity.createIntent(activity));
                    intent.putExtra("id", item.id.get());
                    activity.startActivity(intent);
                }
            });
            binding.imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentActivity activity = (MyCourseListActivity) listener;
                    Intent intent = CourseDetailsActivity.createIntent(activity);
                    intent.putExtra("id", item.id.get());
                    // Started for a result with request code 10045, which the activity's result
                    // handling has to match.
                    activity.startActivityForResult(intent, 10045);
                }
            });
            binding.firstContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same screen as the footer but also passes the user id stored in
                    // config under "userId".
                    MyCourseListActivity activity = (MyCourseListActivity) listener;
                    Intent intent = new Intent(CourseMembershipActivity.createIntent(activity));
                    intent.putExtra("id", item.id.get());
                    intent.putExtra("userId", activity.viewModel.config.getId());
                    activity.startActivity(intent);
                }
            });

        }
    }


    /**
     * Placeholder row. Its layout takes no data, so bind has nothing to set.
     */
    public class EmptyViewHolder extends BaseViewHolder {
        public final MyCourseEmptyBinding binding;

        public EmptyViewHolder(MyCourseEmptyBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void bind(int position) {

        }
    }

    /**
     * Declares no methods. It only carries the activity reference that the click handlers cast.
     */
    public interface CourseListener {
    }
}
