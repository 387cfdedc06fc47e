/*
 * Lists the user's exercise programs with per-row actions, showing one placeholder row while the
 * list is empty. Each ExerciseViewHolder binds an ExerciseItem and wires five controls. Tapping
 * the row opens program details, and three buttons open membership, the create screen or a delete
 * confirmation. A popup menu offers copying behind a confirmation dialog. Every action reads host
 * as a ShowMyExerciseProgramActivity to start screens or show dialogs.
 */
package app.myexercise.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import c.c.f.exercise.list.ExerciseItem;
import app.exercise.program2.ProgramByIdLoader;
import app.exercise.program2.ProgramLoader;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.MyCourseEmptyBinding;
import app.ui.binding.MyExerciseProgramViewBinding;
import app.ui.deletedialog.DeleteDialogFragment;

import com.belrilia.setav.R;
import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;
import com.belrilia.uI.exerciseProgramMembership.ExerciseProgramMembershipActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView Adapter that shows the user's exercise programs.
 */
public class MyExerciseProgramAdapter extends RecyclerView.Adapter {

    /**
     * Empty marker type. Every click handler casts host to ShowMyExerciseProgramActivity, so host
     * must be that activity before any tap.
     */
    public interface ExerciseHost {

    }


    /**
     * Read by position on bind; while it is empty the adapter shows a single placeholder row.
     */
    public final List<ExerciseItem> items = new ArrayList<>();
    public ExerciseHost host;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 gets a program row; 0 and any other value get the placeholder.
        switch (viewType) {
            case 0:
            default: {
                return new EmptyViewHolder(MyCourseEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 1: {
                return new ExerciseViewHolder(MyExerciseProgramViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }

    }

    @Override
    public int getItemCount() {
        // 0 programs give count 1 for the placeholder, and 5 programs give 5.
        if (!items.isEmpty()) {
            return this.items.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!items.isEmpty() ) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(position);
    }

    /**
     * A RecyclerView ViewHolder shown when the list is empty.
     */
    public class EmptyViewHolder extends BaseViewHolder {
        public final MyCourseEmptyBinding binding;

        public EmptyViewHolder(MyCourseEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bind(int position) {

        }
    }

    /**
     * A RecyclerView ViewHolder that displays an exercise program.
     */
    public class ExerciseViewHolder extends BaseViewHolder {
        public final MyExerciseProgramViewBinding binding;

        public ExerciseViewHolder(MyExerciseProgramViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the item to the view, runs executePendingBindings() to immediately update the View
         * and sets the click handlers.
         *
         * @param position Position of the ViewHolder (for clicks).
         */
        @Override
        public void bind(int position) {
            // Reached only with a non-empty list, so position indexes a real program.
            ExerciseItem item = items.get(position);
            binding.setViewModel(item);
            binding.executePendingBindings();
            // Opens details for a result, so the activity receives it under request code 10045.
            binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast runs on tap, so a host of another type fails only when a row is
                    // tapped.
                    ShowMyExerciseProgramActivity activity = (ShowMyExerciseProgramActivity) host;
                    Intent intent = ShowExerciseDetailsActivity.createIntent(activity);
                    intent.putExtra("id", item.id.get());
                    activity.startActivityForResult(intent, 10045);
                }
            });


            // Each button passes the same program id under the "id" key to a different screen;
            // this one starts without waiting for a result.
            binding.layoutC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowMyExerciseProgramActivity activity = (ShowMyExerciseProgramActivity) host;
                    Intent intent = ExerciseProgramMembershipActivity.createIntent(activity);
                    intent.putExtra("id", item.id.get());
                    activity.startActivity(intent);
                }
            });

            // Opens the create screen with the existing program's id, again without waiting for a
            // result.
            binding.layoutB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowMyExerciseProgramActivity activity = (ShowMyExerciseProgramActivity) host;
                    Intent intent = CreateExerciseProgramActivity.newIntent(activity);
                    intent.putExtra("id", item.id.get());
                    activity.startActivity(intent);
                }
            });
            // Deletion goes through a confirmation dialog. The dialog receives a ProgramLoader
            // built from the activity and the item, plus a delete title and a delete warning from
            // resources.
            binding.layoutA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowMyExerciseProgramActivity activity = (ShowMyExerciseProgramActivity) host;
                    DeleteDialogFragment.newInstance(new ProgramLoader(activity, item),
                            activity.getResources().getString(R.string.delete),
                            activity.getResources().getString(R.string.exerciseProgramDeleteAlert), false)
                            .show(activity.getSupportFragmentManager());
                }
            });

            // The menu is built again on each tap, anchored to layoutD, from the exercise program
            // menu resource.
            binding.layoutD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(binding.layoutD.getContext(), binding.layoutD);
                    MenuInflater inflater = popupMenu.getMenuInflater();
                    inflater.inflate(R.menu.exercise_program_menu,popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // Only the copy entry is handled; any other entry returns false,
                            // leaving the click unconsumed.
                            switch (menuItem.getItemId()){
                                case R.id.copy:
                                    // Copying waits for the confirmation dialog, like deletion.
                                    ShowMyExerciseProgramActivity activity = (ShowMyExerciseProgramActivity) host;
                                    // The copy dialog gets a ProgramByIdLoader instead of the
                                    // ProgramLoader used for deletion, with its own copy title and
                                    // warning.
                                    DeleteDialogFragment.newInstance(new ProgramByIdLoader(activity, item),
                                            activity.getResources().getString(R.string.copy),
                                            activity.getResources().getString(R.string.exerciseProgramCopyAlert), false)
                                            .show(activity.getSupportFragmentManager());
                                    return true;
                                default:
                                    return false;
                            }

                        }
                    });
                    popupMenu.show();
                }
            });

        }
    }

}
