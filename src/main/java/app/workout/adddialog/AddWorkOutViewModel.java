/*
 * Observable sets, reps and description texts bound to the add-workout layout, with a helper that
 * empties one field.
 */
package app.workout.adddialog;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableField;

public class AddWorkOutViewModel extends BaseViewModel<AddWorkOutPresenter> {
   public final ObservableField<String> sets = new ObservableField<>();
   public final ObservableField<String> reps = new ObservableField<>();
   public final ObservableField<String> description = new ObservableField<>();

   /**
    * Code 0 clears sets and 1 clears reps; any other value, including one for description, does
    * nothing.
    */
   public void clearField(int what){

       switch(what){
           case 0:
               // clear sets
               if(sets.get() != ""){
                   sets.set("");

               }

               break;
           case 1:
               // clear reps
               if(reps.get() != ""){
                   reps.set("");

               }
               break;
       }
   }

    public AddWorkOutViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


}
