/*
 * Turns a layout id and an inflated root view into the matching ViewDataBinding object, or returns
 * null when the id is not one this mapper knows. The static table layoutIds first translates the
 * incoming id into an index from 1 to 153. getDataBinder then requires the view's tag, picks a
 * block of 50 indices with integer division, and inside that block picks a case that compares the
 * tag with one exact string before calling one binding constructor. Indices 101 to 150 are handled
 * by bindTaggedLayout and the rest inline. collectDependencies reports one further mapper, and the
 * array overload of getDataBinder only checks the first view's tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityAddCourseDocumentBinding;
import app.ui.binding.ActivityAssessmentCategoryBinding;
import app.ui.binding.ActivityAssessmentMembershipDetailsBinding;
import app.ui.binding.LoadMoreListBinding;
import app.ui.binding.ActivityAutoUpdateBindingImpl;
import app.ui.binding.ActivityChangePasswordBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.ActivityContactUsBinding;
import app.ui.binding.ActivityCourseDetailsBinding;
import app.ui.binding.CatalogBinding;
import app.ui.binding.ListBinding2;
import app.ui.binding.RequestItemBinding;
import app.ui.binding.CourseEditBinding;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.WorkoutFormBinding;
import app.ui.binding.SearchFilterBindingImpl;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.ProgressListBinding2;
import app.ui.binding.SortFilterBindingImpl;
import app.ui.binding.ActivityIntroBinding;
import app.ui.binding.TransactionFilterBinding;
import app.ui.binding.HomeDrawerBinding;
import app.ui.binding.ActivityMenuBinding;
import app.ui.binding.ActivityMyCourseListBindingImpl;
import app.ui.binding.HistoryListBinding;
import app.ui.binding.NotificationItemBinding3;
import app.ui.binding.WorkOutBinding;
import app.ui.binding.ActivitySelectOrderingBinding;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.AssessmentDetailBinding;
import app.ui.binding.SwipeTabsBinding;
import app.ui.binding.ActivityShowExerciseDetailsBinding;
import app.ui.binding.GymDetailBinding;
import app.ui.binding.TransactionListBinding;
import app.ui.binding.WorkOutPagerBinding;
import app.ui.binding.ExerciseFilterBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.WorkoutImagesBinding;
import app.ui.binding.SplashScreenBinding2;
import app.ui.binding.ActivityTransactionDetailsBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.ActivityUpgradeToCoachBinding;
import app.ui.binding.RecyclerPageBinding;
import app.ui.binding.ActivityUserLoginBindingImpl;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.ActivityUserRegisterBinding;
import app.ui.binding.ActivityUserVerifyBindingImpl;
import app.ui.binding.ActivityWebViewBinding;
import app.ui.binding.ExerciseSearchBinding;
import app.ui.binding.ActivityWorkOutCategoryListBinding;
import app.ui.binding.WorkoutDetailBinding;
import app.ui.binding.ProgressListBinding4;
import app.ui.binding.AccountEditBinding;
import app.ui.binding.FragmentAddDetailsOfWorkOutDialogBinding;
import app.ui.binding.GenderFormBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.CheckOutDescriptionBinding;
import app.ui.binding.AccountEditBinding2;
import app.ui.binding.FragmentDeleteDialogBindingImpl;
import app.ui.binding.WorkoutDetailBindingImpl;
import app.ui.binding.WalletBinding;
import app.ui.binding.FragmentIntroBinding;
import app.ui.binding.FragmentValroTiaBinding;
import app.ui.binding.FeedFilterBinding;
import app.ui.binding.PhotoViewBinding;
import app.ui.binding.BodyStatsBinding;
import app.ui.binding.PurchaseOptionsBinding;
import app.ui.binding.FragmentSelecteCourseTimeDialogBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.RecyclerProgressBinding;
import app.ui.binding.ItemImageBinding;
import app.ui.binding.FragmentVideoPlayerBinding;
import app.ui.binding.GymMemberBindingImpl;
import app.ui.binding.IncludCourseCoachBinding;
import app.ui.binding.IncludGymCoachBinding;
import app.ui.binding.IncludGymCourseBinding;
import app.ui.binding.AssessmentSummaryBinding;
import app.ui.binding.AssessmentItemBinding;
import app.ui.binding.CourseListItemBinding;
import app.ui.binding.IncludUserProfileExerciseProgramBinding;
import app.ui.binding.ProgramCountItemBinding;
import app.ui.binding.WorkOutCountBinding;
import app.ui.binding.IncludUserProfileWorkOutGymBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.ItemAssessmentHorizentalViewBinding;
import app.ui.binding.AssessmentItemBindingImpl;
import app.ui.binding.ItemBackCardEmptyViewBinding;
import app.ui.binding.ItemBankCardModifyViewBinding;
import app.ui.binding.ItemBankCardViewBinding;
import app.ui.binding.ImageTextItemBinding2;
import app.ui.binding.EmptyStateBinding3;
import app.ui.binding.UserItemBinding;
import app.ui.binding.ItemCoachViewBinding;
import app.ui.binding.SimpleClickItemBinding;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.ItemContactEmptyViewBinding;
import app.ui.binding.EmptyMessageBinding2;
import app.ui.binding.ItemContactUsViewBinding;
import app.ui.binding.SocialItemBinding;
import app.ui.binding.ItemCourseAttributeViewBinding;
import app.ui.binding.ItemCourseEmptyViewBinding;
import app.ui.binding.ItemCourseHorizentalViewBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.ReportItemBinding;
import app.ui.binding.ProfileItemBinding;
import app.ui.binding.ItemCourseViewBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.EmptyMessageBinding;
import app.ui.binding.ItemExerciseProgramHorizentalEmptyViewBinding;
import app.ui.binding.ItemStatusBinding;
import app.ui.binding.ItemExerciseProgramMembershipEmptyViewBinding;
import app.ui.binding.UserCardBinding;
import app.ui.binding.ItemExerciseProgramViewBinding;
import app.ui.binding.ItemGeyEmptyViewBinding;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.UserCardBinding2;
import app.ui.binding.AvatarListItemBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.ItemImageViewBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.ItemMyCourseMembershipEmptyViewBinding;
import app.ui.binding.ItemMyCourseViewBinding;
import app.ui.binding.ItemMyExerciseProgramViewBinding;
import app.ui.binding.ItemMyWorkOutViewBinding;
import app.ui.binding.EmptyRowBinding;
import app.ui.binding.EmptyItemBinding;
import app.ui.binding.NotificationItemBinding2;
import app.ui.binding.ImageMainBinding;
import app.ui.binding.ItemRecomendedHorizentalViewBinding;
import app.ui.binding.ItemSearchAssessmentViewBinding;
import app.ui.binding.ItemSectionEmptyViewBinding;
import app.ui.binding.ItemSectionViewBinding;
import app.ui.binding.EditItemBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.ItemSectionWorkOutEmptyViewBinding;
import app.ui.binding.ItemSectionWorkOutViewBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.SimpleRowBinding;
import app.ui.binding.UserCardItemBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.WorkOutItemBinding;
import app.ui.binding.ItemWorkOutFilterViewBinding;
import app.ui.binding.ItemWorkOutHorizentalViewBinding;
import app.ui.binding.ItemWorkOutOptionViewBinding;
import app.ui.binding.ItemWourkOutCategoryEmptyViewBinding;
import app.ui.binding.ItemWourkOutDataEmptyViewBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ItemWourkOutFilterEmptyViewBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.SingleContainerBinding;
import app.ui.binding.WorkoutCardBinding;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.ExpandableListItemBinding;

import com.belrilia.setav.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the two getDataBinder overloads and
 * collectDependencies are the entry points the library calls. All lookup state lives in the one
 * static table below, which the static block fills when the class is initialised and the methods
 * here only read.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Maps each key passed as layoutId to its case index. SparseIntArray.get returns 0 for a key
   * that was never put, and every stored index is at least 1, so 0 also means "not handled here".
   * The argument 153 is only an initial capacity, equal to the number of puts below;
   * SparseIntArray grows on put, so a larger table still works.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(153);
  static {
    // Indices are handed out in one unbroken run from 1 to 153, in the same order as the case
    // labels further down. The block that handles a layout follows from its index alone, so a new
    // entry needs both a put here and a case in the block given by (index - 1) / 50. For example,
    // a 154th entry gives 153 / 50 = 3 and would be looked up in the last inline switch of
    // getDataBinder. If two puts used the same key, SparseIntArray would keep only the later
    // index.
    layoutIds.put(R.layout.activity_add_course_document, 1);
    layoutIds.put(R.layout.activity_assessment_category, 2);
    layoutIds.put(R.layout.activity_assessment_membership_details, 3);
    layoutIds.put(R.layout.activity_assessment_membership_list, 4);
    layoutIds.put(R.layout.activity_auto_update, 5);
    layoutIds.put(R.layout.activity_chaneg_password, 6);
    layoutIds.put(R.layout.activity_coach_list, 7);
    layoutIds.put(R.layout.activity_contact_us, 8);
    layoutIds.put(R.layout.activity_course_details, 9);
    layoutIds.put(R.layout.activity_course_list, 10);
    layoutIds.put(R.layout.activity_course_membership, 11);
    layoutIds.put(R.layout.activity_course_membership_details, 12);
    layoutIds.put(R.layout.activity_create_course, 13);
    layoutIds.put(R.layout.activity_create_exercise_program, 14);
    layoutIds.put(R.layout.activity_create_wourk_out, 15);
    layoutIds.put(R.layout.activity_exercise_program, 16);
    layoutIds.put(R.layout.activity_exercise_program_details, 17);
    layoutIds.put(R.layout.activity_exercise_program_membership, 18);
    layoutIds.put(R.layout.activity_gym_list, 19);
    layoutIds.put(R.layout.activity_intro, 20);
    layoutIds.put(R.layout.activity_list_transaction, 21);
    layoutIds.put(R.layout.activity_main, 22);
    layoutIds.put(R.layout.activity_menu, 23);
    layoutIds.put(R.layout.activity_my_course_list, 24);
    layoutIds.put(R.layout.activity_my_work_out_list, 25);
    layoutIds.put(R.layout.activity_notification_detail, 26);
    layoutIds.put(R.layout.activity_select_exercise_program_work_out, 27);
    layoutIds.put(R.layout.activity_select_ordering, 28);
    layoutIds.put(R.layout.activity_select_univercity, 29);
    layoutIds.put(R.layout.activity_show_assessment_detail, 30);
    layoutIds.put(R.layout.activity_show_assessment_list, 31);
    layoutIds.put(R.layout.activity_show_exercise_details, 32);
    layoutIds.put(R.layout.activity_show_gym_detail, 33);
    layoutIds.put(R.layout.activity_show_my_exercise_program, 34);
    layoutIds.put(R.layout.activity_show_pictuer, 35);
    layoutIds.put(R.layout.activity_show_search_assessment, 36);
    layoutIds.put(R.layout.activity_show_terms_and_conditions, 37);
    layoutIds.put(R.layout.activity_show_workout_player, 38);
    // Index 39 falls in the first block because (39 - 1) / 50 = 0. Its case accepts only the tag
    // layout/activity_splash_screen_acitivity_0, spelled exactly as in this key.
    layoutIds.put(R.layout.activity_splash_screen_acitivity, 39);
    layoutIds.put(R.layout.activity_transaction_details, 40);
    layoutIds.put(R.layout.activity_update_user_information, 41);
    layoutIds.put(R.layout.activity_upgrade_to_coach, 42);
    layoutIds.put(R.layout.activity_user_bank_card, 43);
    layoutIds.put(R.layout.activity_user_login, 44);
    layoutIds.put(R.layout.activity_user_profile, 45);
    layoutIds.put(R.layout.activity_user_register, 46);
    layoutIds.put(R.layout.activity_user_verify, 47);
    layoutIds.put(R.layout.activity_web_view, 48);
    layoutIds.put(R.layout.activity_work_out, 49);
    layoutIds.put(R.layout.activity_work_out_category_list, 50);
    // Index 51 is the first one outside the first block: (51 - 1) / 50 = 1, so this layout is
    // handled by the second switch rather than the first.
    layoutIds.put(R.layout.activity_work_out_detail, 51);
    layoutIds.put(R.layout.activity_work_out_filter_list, 52);
    layoutIds.put(R.layout.add_social_network_dialog_fragment, 53);
    layoutIds.put(R.layout.fragment_add_details_of_work_out_dialog, 54);
    layoutIds.put(R.layout.fragment_add_height_and_weight_dialog, 55);
    layoutIds.put(R.layout.fragment_charge_wallet_dialog, 56);
    layoutIds.put(R.layout.fragment_check_out_dialog, 57);
    layoutIds.put(R.layout.fragment_create_bank_cart_dialog, 58);
    layoutIds.put(R.layout.fragment_delete_dialog, 59);
    layoutIds.put(R.layout.fragment_exercise_program_work_out_details_fragment, 60);
    layoutIds.put(R.layout.fragment_financial, 61);
    layoutIds.put(R.layout.fragment_intro, 62);
    layoutIds.put(R.layout.fragment_my_fit, 63);
    layoutIds.put(R.layout.fragment_notification, 64);
    layoutIds.put(R.layout.fragment_photo_player, 65);
    layoutIds.put(R.layout.fragment_profile, 66);
    layoutIds.put(R.layout.fragment_register_course_dialog, 67);
    layoutIds.put(R.layout.fragment_selecte_course_time_dialog, 68);
    layoutIds.put(R.layout.fragment_show_contact_us_dialog, 69);
    layoutIds.put(R.layout.fragment_show_social_network_dialog, 70);
    layoutIds.put(R.layout.fragment_user_avatar_viewer_dialog, 71);
    layoutIds.put(R.layout.fragment_video_player, 72);
    // Index 73 keeps the key spelling incload_gym_staffe, and its tag literal further down uses
    // the same spelling, so the two must change together.
    layoutIds.put(R.layout.incload_gym_staffe, 73);
    layoutIds.put(R.layout.includ_course_coach, 74);
    layoutIds.put(R.layout.includ_gym_coach, 75);
    layoutIds.put(R.layout.includ_gym_course, 76);
    layoutIds.put(R.layout.includ_user_profile_assessment, 77);
    layoutIds.put(R.layout.includ_user_profile_assessment_gym, 78);
    layoutIds.put(R.layout.includ_user_profile_course, 79);
    layoutIds.put(R.layout.includ_user_profile_exercise_program, 80);
    layoutIds.put(R.layout.includ_user_profile_exercise_program_gym, 81);
    layoutIds.put(R.layout.includ_user_profile_work_out, 82);
    layoutIds.put(R.layout.includ_user_profile_work_out_gym, 83);
    layoutIds.put(R.layout.item_assessmenr_empty_view, 84);
    layoutIds.put(R.layout.item_assessment_horizental_view, 85);
    layoutIds.put(R.layout.item_assessment_view, 86);
    layoutIds.put(R.layout.item_back_card_empty_view, 87);
    layoutIds.put(R.layout.item_bank_card_modify_view, 88);
    layoutIds.put(R.layout.item_bank_card_view, 89);
    layoutIds.put(R.layout.item_category_view, 90);
    layoutIds.put(R.layout.item_coach_empty_view, 91);
    layoutIds.put(R.layout.item_coach_horizental_view, 92);
    layoutIds.put(R.layout.item_coach_view, 93);
    layoutIds.put(R.layout.item_contact_detail_empty_view, 94);
    layoutIds.put(R.layout.item_contact_detail_view, 95);
    layoutIds.put(R.layout.item_contact_empty_view, 96);
    layoutIds.put(R.layout.item_contact_us_empty_view, 97);
    layoutIds.put(R.layout.item_contact_us_view, 98);
    layoutIds.put(R.layout.item_contact_view, 99);
    // Index 100 is the last index of the second block, since (100 - 1) / 50 = 1. The next key's
    // index, 101, gives 100 / 50 = 2 and is routed to bindTaggedLayout.
    layoutIds.put(R.layout.item_course_attribute_view, 100);
    layoutIds.put(R.layout.item_course_empty_view, 101);
    layoutIds.put(R.layout.item_course_horizental_view, 102);
    layoutIds.put(R.layout.item_course_item_empty_view, 103);
    layoutIds.put(R.layout.item_course_item_view, 104);
    layoutIds.put(R.layout.item_course_membership_view, 105);
    layoutIds.put(R.layout.item_course_view, 106);
    layoutIds.put(R.layout.item_empty_university_view, 107);
    layoutIds.put(R.layout.item_exercise_program_empty_view, 108);
    layoutIds.put(R.layout.item_exercise_program_horizental_empty_view, 109);
    layoutIds.put(R.layout.item_exercise_program_horizental_view, 110);
    layoutIds.put(R.layout.item_exercise_program_membership_empty_view, 111);
    layoutIds.put(R.layout.item_exercise_program_membership_view, 112);
    layoutIds.put(R.layout.item_exercise_program_view, 113);
    layoutIds.put(R.layout.item_gey_empty_view, 114);
    layoutIds.put(R.layout.item_gym_staffe_empty_view, 115);
    layoutIds.put(R.layout.item_gym_staffe_view, 116);
    layoutIds.put(R.layout.item_gym_view, 117);
    layoutIds.put(R.layout.item_image_empty_view, 118);
    layoutIds.put(R.layout.item_image_view, 119);
    layoutIds.put(R.layout.item_my_course_empty_view, 120);
    layoutIds.put(R.layout.item_my_course_membership_empty_view, 121);
    layoutIds.put(R.layout.item_my_course_view, 122);
    layoutIds.put(R.layout.item_my_exercise_program_view, 123);
    layoutIds.put(R.layout.item_my_work_out_view, 124);
    layoutIds.put(R.layout.item_no_value_page_empty_view, 125);
    layoutIds.put(R.layout.item_notification_empty_view, 126);
    layoutIds.put(R.layout.item_notification_view, 127);
    layoutIds.put(R.layout.item_player_view, 128);
    layoutIds.put(R.layout.item_recomended_horizental_view, 129);
    layoutIds.put(R.layout.item_search_assessment_view, 130);
    layoutIds.put(R.layout.item_section_empty_view, 131);
    layoutIds.put(R.layout.item_section_view, 132);
    layoutIds.put(R.layout.item_section_with_work_out_true_view, 133);
    layoutIds.put(R.layout.item_section_with_work_out_view, 134);
    layoutIds.put(R.layout.item_section_work_out_empty_view, 135);
    layoutIds.put(R.layout.item_section_work_out_view, 136);
    layoutIds.put(R.layout.item_spinner_with_image, 137);
    layoutIds.put(R.layout.item_transaction_empty_view, 138);
    layoutIds.put(R.layout.item_transaction_view, 139);
    layoutIds.put(R.layout.item_university_view, 140);
    layoutIds.put(R.layout.item_work_out_category_view, 141);
    layoutIds.put(R.layout.item_work_out_filter_view, 142);
    layoutIds.put(R.layout.item_work_out_horizental_view, 143);
    layoutIds.put(R.layout.item_work_out_option_view, 144);
    layoutIds.put(R.layout.item_wourk_out_category_empty_view, 145);
    layoutIds.put(R.layout.item_wourk_out_data_empty_view, 146);
    layoutIds.put(R.layout.item_wourk_out_data_view, 147);
    layoutIds.put(R.layout.item_wourk_out_empty_view, 148);
    layoutIds.put(R.layout.item_wourk_out_filter_empty_view, 149);
    // Index 150 is the last one bindTaggedLayout handles; the next index, 151, gives 150 / 50 = 3
    // and is switched inline again in getDataBinder.
    layoutIds.put(R.layout.item_wourk_out_option_empty_view, 150);
    layoutIds.put(R.layout.item_wourk_out_view, 151);
    layoutIds.put(R.layout.nav_header_main, 152);
    // Index 153 is the highest value stored, so the last inline switch only ever receives the
    // three indices 151 to 153 from this table.
    layoutIds.put(R.layout.work_out_bottom_sheet, 153);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId through layoutIds, insists
   * on a non-null tag, then selects a block with the division below and a case inside that block.
   * It returns a new binding object when the tag matches, throws when the tag is null or does not
   * match, and returns null for a layoutId that is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get. That skips every branch and reaches
    // the final return null, so an unknown layout gives null rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices are handled. Every put above stores a value from 1 to 153, so no value
    // read from the table can be negative.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused in every string comparison and every error message, so
      // each test and each message sees the same object.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag stops here, before any block is chosen. This is
      // a plain RuntimeException, unlike the IllegalArgumentException the cases throw for a tag
      // that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indices 1 to 50 arrive here: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0.
      // Every index in that range has a case below, so each of them returns or throws inside this
      // switch and none reaches the later blocks.
      if (methodIndex == 0) {
        // Each case accepts only the exact string "layout/<name>_0". Any other tag, including the
        // same name with a different suffix, throws and names the received tag. The class built
        // for a case is decided by that case alone, and its name does not have to match the layout
        // name. For example, activity_auto_update builds ActivityAutoUpdateBindingImpl.
        switch(localizedLayoutId) {
          // Index 1 is the lowest value stored. The literal is the receiver of equals, so a tag
          // that is not a String simply compares false and leads to the throw, whose message shows
          // the tag through string concatenation.
          case 1: {
            if ("layout/activity_add_course_document_0".equals(tag)) {
              return new ActivityAddCourseDocumentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_course_document is invalid. Received: " + tag);
          }
          case 2: {
            if ("layout/activity_assessment_category_0".equals(tag)) {
              return new ActivityAssessmentCategoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_assessment_category is invalid. Received: " + tag);
          }
          case 3: {
            if ("layout/activity_assessment_membership_details_0".equals(tag)) {
              return new ActivityAssessmentMembershipDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_assessment_membership_details is invalid. Received: " + tag);
          }
          // Index 4 gives (4 - 1) / 50 = 0. A view tagged for any other layout, such as
          // layout/activity_assessment_category_0, is rejected here even though that tag is valid
          // for index 2, because each case only knows its own string.
          case 4: {
            if ("layout/activity_assessment_membership_list_0".equals(tag)) {
              return new LoadMoreListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_assessment_membership_list is invalid. Received: " + tag);
          }
          case 5: {
            if ("layout/activity_auto_update_0".equals(tag)) {
              return new ActivityAutoUpdateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_auto_update is invalid. Received: " + tag);
          }
          case 6: {
            if ("layout/activity_chaneg_password_0".equals(tag)) {
              return new ActivityChangePasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chaneg_password is invalid. Received: " + tag);
          }
          // Index 7 needs the tag layout/activity_coach_list_0. The result is a SearchListBinding
          // built from the same bindingComponent and view the caller passed, both handed on
          // unchanged.
          case 7: {
            if ("layout/activity_coach_list_0".equals(tag)) {
              return new SearchListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_coach_list is invalid. Received: " + tag);
          }
          case 8: {
            if ("layout/activity_contact_us_0".equals(tag)) {
              return new ActivityContactUsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/activity_course_details_0".equals(tag)) {
              return new ActivityCourseDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
          }
          // Index 10 gives 9 / 50 = 0. On a match the method returns at once, so no later case or
          // block is evaluated. On a wrong tag the exception leaves getDataBinder, and the final
          // return null is never reached.
          case 10: {
            if ("layout/activity_course_list_0".equals(tag)) {
              return new CatalogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
          }
          case 11: {
            if ("layout/activity_course_membership_0".equals(tag)) {
              return new ListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_membership is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/activity_course_membership_details_0".equals(tag)) {
              return new RequestItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_membership_details is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/activity_create_course_0".equals(tag)) {
              return new CourseEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_course is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/activity_create_exercise_program_0".equals(tag)) {
              return new CourseDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_exercise_program is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/activity_create_wourk_out_0".equals(tag)) {
              return new WorkoutFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_wourk_out is invalid. Received: " + tag);
          }
          // Index 16 builds SearchFilterBindingImpl. The class depends only on the case, not on
          // the view, so two views with the same valid tag both get a SearchFilterBindingImpl.
          case 16: {
            if ("layout/activity_exercise_program_0".equals(tag)) {
              return new SearchFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_exercise_program is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/activity_exercise_program_details_0".equals(tag)) {
              return new ListPanelBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_exercise_program_details is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/activity_exercise_program_membership_0".equals(tag)) {
              return new ProgressListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_exercise_program_membership is invalid. Received: " + tag);
          }
          // Index 19 gives 18 / 50 = 0 and builds SortFilterBindingImpl when the tag is
          // layout/activity_gym_list_0.
          case 19: {
            if ("layout/activity_gym_list_0".equals(tag)) {
              return new SortFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gym_list is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/activity_intro_0".equals(tag)) {
              return new ActivityIntroBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/activity_list_transaction_0".equals(tag)) {
              return new TransactionFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_list_transaction is invalid. Received: " + tag);
          }
          // Index 22 handles activity_main. The tag test is case sensitive because String.equals
          // is, so a tag of layout/Activity_main_0 would throw.
          case 22: {
            if ("layout/activity_main_0".equals(tag)) {
              return new HomeDrawerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/activity_menu_0".equals(tag)) {
              return new ActivityMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/activity_my_course_list_0".equals(tag)) {
              return new ActivityMyCourseListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_course_list is invalid. Received: " + tag);
          }
          case 25: {
            if ("layout/activity_my_work_out_list_0".equals(tag)) {
              return new HistoryListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_work_out_list is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/activity_notification_detail_0".equals(tag)) {
              return new NotificationItemBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/activity_select_exercise_program_work_out_0".equals(tag)) {
              return new WorkOutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_exercise_program_work_out is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/activity_select_ordering_0".equals(tag)) {
              return new ActivitySelectOrderingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_ordering is invalid. Received: " + tag);
          }
          // Index 29 builds RefreshListBindingImpl. The tag literal keeps the key's spelling,
          // activity_select_univercity, and equality needs that exact spelling.
          case 29: {
            if ("layout/activity_select_univercity_0".equals(tag)) {
              return new RefreshListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_univercity is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/activity_show_assessment_detail_0".equals(tag)) {
              return new AssessmentDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_assessment_detail is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/activity_show_assessment_list_0".equals(tag)) {
              return new SwipeTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_assessment_list is invalid. Received: " + tag);
          }
          case 32: {
            if ("layout/activity_show_exercise_details_0".equals(tag)) {
              return new ActivityShowExerciseDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_exercise_details is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/activity_show_gym_detail_0".equals(tag)) {
              return new GymDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_gym_detail is invalid. Received: " + tag);
          }
          // Index 34 gives 33 / 50 = 0 and builds TransactionListBinding for
          // activity_show_my_exercise_program. As everywhere here, the message names the layout
          // rather than the class, so a failure report points to the layout whose tag to inspect.
          case 34: {
            if ("layout/activity_show_my_exercise_program_0".equals(tag)) {
              return new TransactionListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_my_exercise_program is invalid. Received: " + tag);
          }
          case 35: {
            if ("layout/activity_show_pictuer_0".equals(tag)) {
              return new WorkOutPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_pictuer is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/activity_show_search_assessment_0".equals(tag)) {
              return new ExerciseFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_search_assessment is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/activity_show_terms_and_conditions_0".equals(tag)) {
              return new ItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_terms_and_conditions is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/activity_show_workout_player_0".equals(tag)) {
              return new WorkoutImagesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_workout_player is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/activity_splash_screen_acitivity_0".equals(tag)) {
              return new SplashScreenBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash_screen_acitivity is invalid. Received: " + tag);
          }
          case 40: {
            if ("layout/activity_transaction_details_0".equals(tag)) {
              return new ActivityTransactionDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/activity_update_user_information_0".equals(tag)) {
              return new SettingsFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_update_user_information is invalid. Received: " + tag);
          }
          case 42: {
            if ("layout/activity_upgrade_to_coach_0".equals(tag)) {
              return new ActivityUpgradeToCoachBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_upgrade_to_coach is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/activity_user_bank_card_0".equals(tag)) {
              return new RecyclerPageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_bank_card is invalid. Received: " + tag);
          }
          // Index 44 builds ActivityUserLoginBindingImpl. A null tag never gets this far, because
          // the check made before the block is selected has already thrown.
          case 44: {
            if ("layout/activity_user_login_0".equals(tag)) {
              return new ActivityUserLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
          }
          case 45: {
            if ("layout/activity_user_profile_0".equals(tag)) {
              return new UserProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/activity_user_register_0".equals(tag)) {
              return new ActivityUserRegisterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/activity_user_verify_0".equals(tag)) {
              return new ActivityUserVerifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_verify is invalid. Received: " + tag);
          }
          case 48: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new ActivityWebViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          // Index 49 gives 48 / 50 = 0. The class built for activity_work_out is
          // ExerciseSearchBinding.
          case 49: {
            if ("layout/activity_work_out_0".equals(tag)) {
              return new ExerciseSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_work_out is invalid. Received: " + tag);
          }
          // Index 50 is the last one in the first block, since 49 / 50 = 0. The next index, 51,
          // already gives 50 / 50 = 1 and is switched in the next block.
          case 50: {
            if ("layout/activity_work_out_category_list_0".equals(tag)) {
              return new ActivityWorkOutCategoryListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_work_out_category_list is invalid. Received: " + tag);
          }
        }
      }
      // Indices 51 to 100 arrive here: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. Each of those
      // fifty indices has a case below, so control leaves through a return or a throw, and the
      // methodIndex == 2 test that follows is never reached from this block.
      if (methodIndex == 1) {
        switch(localizedLayoutId) {
          // Index 51 is the first of this block. The rule is the same as in the first block: the
          // exact tag layout/activity_work_out_detail_0 builds WorkoutDetailBinding, and anything
          // else throws.
          case 51: {
            if ("layout/activity_work_out_detail_0".equals(tag)) {
              return new WorkoutDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_work_out_detail is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/activity_work_out_filter_list_0".equals(tag)) {
              return new ProgressListBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_work_out_filter_list is invalid. Received: " + tag);
          }
          // Index 53 gives 52 / 50 = 1. The tag is built from the full layout name
          // add_social_network_dialog_fragment, and a match builds AccountEditBinding.
          case 53: {
            if ("layout/add_social_network_dialog_fragment_0".equals(tag)) {
              return new AccountEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for add_social_network_dialog_fragment is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_add_details_of_work_out_dialog_0".equals(tag)) {
              return new FragmentAddDetailsOfWorkOutDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_details_of_work_out_dialog is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_add_height_and_weight_dialog_0".equals(tag)) {
              return new GenderFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_height_and_weight_dialog is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_charge_wallet_dialog_0".equals(tag)) {
              return new SearchBarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_charge_wallet_dialog is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/fragment_check_out_dialog_0".equals(tag)) {
              return new CheckOutDescriptionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_check_out_dialog is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/fragment_create_bank_cart_dialog_0".equals(tag)) {
              return new AccountEditBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_bank_cart_dialog is invalid. Received: " + tag);
          }
          // Index 59 builds FragmentDeleteDialogBindingImpl. The tag check comes before the
          // constructor call, so no binding object is created for a mismatched tag.
          case 59: {
            if ("layout/fragment_delete_dialog_0".equals(tag)) {
              return new FragmentDeleteDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_dialog is invalid. Received: " + tag);
          }
          // Index 60 builds WorkoutDetailBindingImpl, a different class from the
          // WorkoutDetailBinding built for index 51. Each index is tied to its own class, even
          // where the names are close.
          case 60: {
            if ("layout/fragment_exercise_program_work_out_details_fragment_0".equals(tag)) {
              return new WorkoutDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exercise_program_work_out_details_fragment is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_financial_0".equals(tag)) {
              return new WalletBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_financial is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_intro_0".equals(tag)) {
              return new FragmentIntroBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
          }
          // Index 63 gives 62 / 50 = 1 and builds FragmentValroTiaBinding for fragment_my_fit.
          case 63: {
            if ("layout/fragment_my_fit_0".equals(tag)) {
              return new FragmentValroTiaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_fit is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new FeedFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/fragment_photo_player_0".equals(tag)) {
              return new PhotoViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photo_player is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new BodyStatsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/fragment_register_course_dialog_0".equals(tag)) {
              return new PurchaseOptionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_course_dialog is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/fragment_selecte_course_time_dialog_0".equals(tag)) {
              return new FragmentSelecteCourseTimeDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_selecte_course_time_dialog is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/fragment_show_contact_us_dialog_0".equals(tag)) {
              return new ProgressListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_contact_us_dialog is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/fragment_show_social_network_dialog_0".equals(tag)) {
              return new RecyclerProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_social_network_dialog is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/fragment_user_avatar_viewer_dialog_0".equals(tag)) {
              return new ItemImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_avatar_viewer_dialog is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/fragment_video_player_0".equals(tag)) {
              return new FragmentVideoPlayerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
          }
          // Index 73 handles incload_gym_staffe. The literal uses that exact spelling, so a tag
          // spelled layout/includ_gym_staffe_0 would not match and would throw.
          case 73: {
            if ("layout/incload_gym_staffe_0".equals(tag)) {
              return new GymMemberBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for incload_gym_staffe is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/includ_course_coach_0".equals(tag)) {
              return new IncludCourseCoachBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_course_coach is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/includ_gym_coach_0".equals(tag)) {
              return new IncludGymCoachBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_gym_coach is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/includ_gym_course_0".equals(tag)) {
              return new IncludGymCourseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_gym_course is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/includ_user_profile_assessment_0".equals(tag)) {
              return new AssessmentSummaryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_user_profile_assessment is invalid. Received: " + tag);
          }
          // Index 78 builds AssessmentItemBinding, while index 86 further down builds
          // AssessmentItemBindingImpl. The two classes are reached from different layouts through
          // different tags.
          case 78: {
            if ("layout/includ_user_profile_assessment_gym_0".equals(tag)) {
              return new AssessmentItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_user_profile_assessment_gym is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/includ_user_profile_course_0".equals(tag)) {
              return new CourseListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_user_profile_course is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/includ_user_profile_exercise_program_0".equals(tag)) {
              return new IncludUserProfileExerciseProgramBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_user_profile_exercise_program is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/includ_user_profile_exercise_program_gym_0".equals(tag)) {
              return new ProgramCountItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_user_profile_exercise_program_gym is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/includ_user_profile_work_out_0".equals(tag)) {
              return new WorkOutCountBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_user_profile_work_out is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/includ_user_profile_work_out_gym_0".equals(tag)) {
              return new IncludUserProfileWorkOutGymBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for includ_user_profile_work_out_gym is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/item_assessmenr_empty_view_0".equals(tag)) {
              return new EmptyListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_assessmenr_empty_view is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/item_assessment_horizental_view_0".equals(tag)) {
              return new ItemAssessmentHorizentalViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_assessment_horizental_view is invalid. Received: " + tag);
          }
          // Index 86 gives 85 / 50 = 1 and builds AssessmentItemBindingImpl for
          // item_assessment_view.
          case 86: {
            if ("layout/item_assessment_view_0".equals(tag)) {
              return new AssessmentItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_assessment_view is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/item_back_card_empty_view_0".equals(tag)) {
              return new ItemBackCardEmptyViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_back_card_empty_view is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/item_bank_card_modify_view_0".equals(tag)) {
              return new ItemBankCardModifyViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bank_card_modify_view is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/item_bank_card_view_0".equals(tag)) {
              return new ItemBankCardViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bank_card_view is invalid. Received: " + tag);
          }
          // Index 90 gives 89 / 50 = 1 and builds ImageTextItemBinding2 for item_category_view.
          case 90: {
            if ("layout/item_category_view_0".equals(tag)) {
              return new ImageTextItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_category_view is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/item_coach_empty_view_0".equals(tag)) {
              return new EmptyStateBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_coach_empty_view is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/item_coach_horizental_view_0".equals(tag)) {
              return new UserItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_coach_horizental_view is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/item_coach_view_0".equals(tag)) {
              return new ItemCoachViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_coach_view is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/item_contact_detail_empty_view_0".equals(tag)) {
              return new SimpleClickItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_detail_empty_view is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/item_contact_detail_view_0".equals(tag)) {
              return new ContactItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_detail_view is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/item_contact_empty_view_0".equals(tag)) {
              return new ItemContactEmptyViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_empty_view is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/item_contact_us_empty_view_0".equals(tag)) {
              return new EmptyMessageBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_us_empty_view is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/item_contact_us_view_0".equals(tag)) {
              return new ItemContactUsViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_us_view is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/item_contact_view_0".equals(tag)) {
              return new SocialItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_view is invalid. Received: " + tag);
          }
          // Index 100 is the last of this block, since 99 / 50 = 1. Index 101 gives 100 / 50 = 2,
          // so it is not in this switch but in bindTaggedLayout.
          case 100: {
            if ("layout/item_course_attribute_view_0".equals(tag)) {
              return new ItemCourseAttributeViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_course_attribute_view is invalid. Received: " + tag);
          }
        }
      }
      // Indices 101 to 150 give methodIndex 2; for example (101 - 1) / 50 = 2 and (150 - 1) / 50 =
      // 2. This whole block lives in bindTaggedLayout, which receives the translated index and the
      // tag already checked to be non-null, not the raw layoutId.
      if (methodIndex == 2) {
        // The result is returned as is. bindTaggedLayout returns null only for an index outside
        // 101 to 150, and methodIndex 2 covers exactly that range, so from here it either returns
        // a binding or throws.
        return bindTaggedLayout(bindingComponent, view, localizedLayoutId, tag);
      }
      // Indices 151 to 200 give methodIndex 3, for example (151 - 1) / 50 = 3 and (153 - 1) / 50 =
      // 3. Only 151 to 153 are in the table; any index from 154 to 200 would find no case here and
      // fall to return null.
      if (methodIndex == 3) {
        switch(localizedLayoutId) {
          // Index 151 gives 150 / 50 = 3. It is the first index handled inline again after the
          // range that bindTaggedLayout covers.
          case 151: {
            if ("layout/item_wourk_out_view_0".equals(tag)) {
              return new WorkoutCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wourk_out_view is invalid. Received: " + tag);
          }
          // Index 152 builds HeaderItemBinding when the tag is exactly layout/nav_header_main_0.
          case 152: {
            if ("layout/nav_header_main_0".equals(tag)) {
              return new HeaderItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
          }
          // Index 153 is the highest value stored in layoutIds, so this case is the last one
          // getDataBinder can reach.
          case 153: {
            if ("layout/work_out_bottom_sheet_0".equals(tag)) {
              return new ExpandableListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for work_out_bottom_sheet is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when layoutId is absent from layoutIds (index 0), or when an index has no case in
    // its block. An index of 201 or more would give methodIndex 4 or higher, which no test
    // matches, though no table value is that large.
    return null;
  }

  /**
   * Returns a new list holding one new DataBinderMapperImpl from the library's baseAdapters
   * package, the single other mapper this one declares as a dependency. Nothing is cached: each
   * call builds both the list and the mapper afresh.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for a layout bound from several root views. It only checks, for a known layoutId and
   * a non-empty array, that the first view carries a tag. It never constructs a binding, so every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array skips every check and returns null without consulting layoutIds at
    // all.
    if ((views != null) && (views.length != 0)) {
      // Translated the same way as in the single-view overload: an unknown layoutId yields 0 and
      // leads to return null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only views[0] is inspected; tags on the other views are not read. views[0] must not be
        // null here, because getTag is called on it directly and a null element would throw a
        // NullPointerException.
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Every path that does not throw ends here, including a known layoutId whose first view has a
    // tag, so callers of this overload get null for every layout in the table.
    return null;
  }

  /**
   * Handles indices 101 to 150 with the same rule as the inline blocks: one exact tag per case, a
   * new binding on a match, and an IllegalArgumentException naming the tag otherwise. It is public
   * and does no null-tag check of its own. A direct call with a null tag therefore reaches the
   * throw of the matching case with "Received: null" instead of the "view must have a tag" error.
   */
  public final ViewDataBinding bindTaggedLayout(DataBindingComponent bindingComponent, View view,
      final int localizedLayoutId, final Object tag) {
    // The switch is on the translated index from layoutIds, the same value getDataBinder computed,
    // not on the raw layout id the library passes in.
    switch(localizedLayoutId) {
                // Index 101 is the first in this range. In getDataBinder, 100 / 50 = 2 sends it
                // here with the tag already known to be non-null.
                case 101: {
                  if ("layout/item_course_empty_view_0".equals(tag)) {
                    return new ItemCourseEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_course_empty_view is invalid. Received: " + tag);
                }
                case 102: {
                  if ("layout/item_course_horizental_view_0".equals(tag)) {
                    return new ItemCourseHorizentalViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_course_horizental_view is invalid. Received: " + tag);
                }
                // Index 103, item_course_item_empty_view, builds PlaceholderBinding, while the
                // next index, 104, item_course_item_view, builds ReportItemBinding. Neighbouring
                // layouts can map to unrelated classes, so each case has to be read on its own.
                case 103: {
                  if ("layout/item_course_item_empty_view_0".equals(tag)) {
                    return new PlaceholderBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_course_item_empty_view is invalid. Received: " + tag);
                }
                case 104: {
                  if ("layout/item_course_item_view_0".equals(tag)) {
                    return new ReportItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_course_item_view is invalid. Received: " + tag);
                }
                case 105: {
                  if ("layout/item_course_membership_view_0".equals(tag)) {
                    return new ProfileItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_course_membership_view is invalid. Received: " + tag);
                }
                case 106: {
                  if ("layout/item_course_view_0".equals(tag)) {
                    return new ItemCourseViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_course_view is invalid. Received: " + tag);
                }
                case 107: {
                  if ("layout/item_empty_university_view_0".equals(tag)) {
                    return new SingleLayoutBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_empty_university_view is invalid. Received: " + tag);
                }
                // Index 108 builds EmptyMessageBinding. EmptyMessageBinding2 belongs to index 97
                // in getDataBinder's second block, so the suffix on a class name does not follow
                // index order.
                case 108: {
                  if ("layout/item_exercise_program_empty_view_0".equals(tag)) {
                    return new EmptyMessageBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_exercise_program_empty_view is invalid. Received: " + tag);
                }
                case 109: {
                  if ("layout/item_exercise_program_horizental_empty_view_0".equals(tag)) {
                    return new ItemExerciseProgramHorizentalEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_exercise_program_horizental_empty_view is invalid. Received: " + tag);
                }
                case 110: {
                  if ("layout/item_exercise_program_horizental_view_0".equals(tag)) {
                    return new ItemStatusBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_exercise_program_horizental_view is invalid. Received: " + tag);
                }
                case 111: {
                  if ("layout/item_exercise_program_membership_empty_view_0".equals(tag)) {
                    return new ItemExerciseProgramMembershipEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_exercise_program_membership_empty_view is invalid. Received: " + tag);
                }
                case 112: {
                  if ("layout/item_exercise_program_membership_view_0".equals(tag)) {
                    return new UserCardBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_exercise_program_membership_view is invalid. Received: " + tag);
                }
                case 113: {
                  if ("layout/item_exercise_program_view_0".equals(tag)) {
                    return new ItemExerciseProgramViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_exercise_program_view is invalid. Received: " + tag);
                }
                // Index 114 keys on item_gey_empty_view exactly as spelled, and the tag comparison
                // requires that same spelling.
                case 114: {
                  if ("layout/item_gey_empty_view_0".equals(tag)) {
                    return new ItemGeyEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_gey_empty_view is invalid. Received: " + tag);
                }
                case 115: {
                  if ("layout/item_gym_staffe_empty_view_0".equals(tag)) {
                    return new EmptyStateBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_gym_staffe_empty_view is invalid. Received: " + tag);
                }
                case 116: {
                  if ("layout/item_gym_staffe_view_0".equals(tag)) {
                    return new UserCardBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_gym_staffe_view is invalid. Received: " + tag);
                }
                case 117: {
                  if ("layout/item_gym_view_0".equals(tag)) {
                    return new AvatarListItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_gym_view is invalid. Received: " + tag);
                }
                case 118: {
                  if ("layout/item_image_empty_view_0".equals(tag)) {
                    return new SimpleItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_image_empty_view is invalid. Received: " + tag);
                }
                case 119: {
                  if ("layout/item_image_view_0".equals(tag)) {
                    return new ItemImageViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
                }
                // Index 120 builds EmptyStateBinding, while EmptyStateBinding2 and
                // EmptyStateBinding3 belong to indices 115 and 91. Each is reached only through
                // its own tag.
                case 120: {
                  if ("layout/item_my_course_empty_view_0".equals(tag)) {
                    return new EmptyStateBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_my_course_empty_view is invalid. Received: " + tag);
                }
                case 121: {
                  if ("layout/item_my_course_membership_empty_view_0".equals(tag)) {
                    return new ItemMyCourseMembershipEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_my_course_membership_empty_view is invalid. Received: " + tag);
                }
                case 122: {
                  if ("layout/item_my_course_view_0".equals(tag)) {
                    return new ItemMyCourseViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_my_course_view is invalid. Received: " + tag);
                }
                case 123: {
                  if ("layout/item_my_exercise_program_view_0".equals(tag)) {
                    return new ItemMyExerciseProgramViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_my_exercise_program_view is invalid. Received: " + tag);
                }
                case 124: {
                  if ("layout/item_my_work_out_view_0".equals(tag)) {
                    return new ItemMyWorkOutViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_my_work_out_view is invalid. Received: " + tag);
                }
                // Index 125 gives (125 - 1) / 50 = 2 in getDataBinder and builds EmptyRowBinding
                // here.
                case 125: {
                  if ("layout/item_no_value_page_empty_view_0".equals(tag)) {
                    return new EmptyRowBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_no_value_page_empty_view is invalid. Received: " + tag);
                }
                case 126: {
                  if ("layout/item_notification_empty_view_0".equals(tag)) {
                    return new EmptyItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_notification_empty_view is invalid. Received: " + tag);
                }
                case 127: {
                  if ("layout/item_notification_view_0".equals(tag)) {
                    return new NotificationItemBinding2(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_notification_view is invalid. Received: " + tag);
                }
                // Index 128 builds ImageMainBinding for item_player_view when the tag is exactly
                // layout/item_player_view_0.
                case 128: {
                  if ("layout/item_player_view_0".equals(tag)) {
                    return new ImageMainBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_player_view is invalid. Received: " + tag);
                }
                case 129: {
                  if ("layout/item_recomended_horizental_view_0".equals(tag)) {
                    return new ItemRecomendedHorizentalViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_recomended_horizental_view is invalid. Received: " + tag);
                }
                case 130: {
                  if ("layout/item_search_assessment_view_0".equals(tag)) {
                    return new ItemSearchAssessmentViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_assessment_view is invalid. Received: " + tag);
                }
                case 131: {
                  if ("layout/item_section_empty_view_0".equals(tag)) {
                    return new ItemSectionEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_section_empty_view is invalid. Received: " + tag);
                }
                case 132: {
                  if ("layout/item_section_view_0".equals(tag)) {
                    return new ItemSectionViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_section_view is invalid. Received: " + tag);
                }
                // Index 133, item_section_with_work_out_true_view, and index 134,
                // item_section_with_work_out_view, differ only by the _true part of the name. Each
                // tag literal has to match its own name in full, so neither tag is accepted by the
                // other case.
                case 133: {
                  if ("layout/item_section_with_work_out_true_view_0".equals(tag)) {
                    return new EditItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_section_with_work_out_true_view is invalid. Received: " + tag);
                }
                case 134: {
                  if ("layout/item_section_with_work_out_view_0".equals(tag)) {
                    return new TextItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_section_with_work_out_view is invalid. Received: " + tag);
                }
                case 135: {
                  if ("layout/item_section_work_out_empty_view_0".equals(tag)) {
                    return new ItemSectionWorkOutEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_section_work_out_empty_view is invalid. Received: " + tag);
                }
                case 136: {
                  if ("layout/item_section_work_out_view_0".equals(tag)) {
                    return new ItemSectionWorkOutViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_section_work_out_view is invalid. Received: " + tag);
                }
                // Index 137 builds ItemSummaryBinding for item_spinner_with_image.
                case 137: {
                  if ("layout/item_spinner_with_image_0".equals(tag)) {
                    return new ItemSummaryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_spinner_with_image is invalid. Received: " + tag);
                }
                case 138: {
                  if ("layout/item_transaction_empty_view_0".equals(tag)) {
                    return new SimpleRowBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_transaction_empty_view is invalid. Received: " + tag);
                }
                case 139: {
                  if ("layout/item_transaction_view_0".equals(tag)) {
                    return new UserCardItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_transaction_view is invalid. Received: " + tag);
                }
                case 140: {
                  if ("layout/item_university_view_0".equals(tag)) {
                    return new TitleItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_university_view is invalid. Received: " + tag);
                }
                // Index 141 builds WorkOutItemBinding for item_work_out_category_view, while index
                // 145, item_wourk_out_category_empty_view, builds
                // ItemWourkOutCategoryEmptyViewBinding.
                case 141: {
                  if ("layout/item_work_out_category_view_0".equals(tag)) {
                    return new WorkOutItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_work_out_category_view is invalid. Received: " + tag);
                }
                case 142: {
                  if ("layout/item_work_out_filter_view_0".equals(tag)) {
                    return new ItemWorkOutFilterViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_work_out_filter_view is invalid. Received: " + tag);
                }
                case 143: {
                  if ("layout/item_work_out_horizental_view_0".equals(tag)) {
                    return new ItemWorkOutHorizentalViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_work_out_horizental_view is invalid. Received: " + tag);
                }
                case 144: {
                  if ("layout/item_work_out_option_view_0".equals(tag)) {
                    return new ItemWorkOutOptionViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_work_out_option_view is invalid. Received: " + tag);
                }
                case 145: {
                  if ("layout/item_wourk_out_category_empty_view_0".equals(tag)) {
                    return new ItemWourkOutCategoryEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wourk_out_category_empty_view is invalid. Received: " + tag);
                }
                case 146: {
                  if ("layout/item_wourk_out_data_empty_view_0".equals(tag)) {
                    return new ItemWourkOutDataEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wourk_out_data_empty_view is invalid. Received: " + tag);
                }
                // Index 147 builds ImageTextItemBinding, a different class from the
                // ImageTextItemBinding2 at index 90.
                case 147: {
                  if ("layout/item_wourk_out_data_view_0".equals(tag)) {
                    return new ImageTextItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wourk_out_data_view is invalid. Received: " + tag);
                }
                case 148: {
                  if ("layout/item_wourk_out_empty_view_0".equals(tag)) {
                    return new ContentBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wourk_out_empty_view is invalid. Received: " + tag);
                }
                case 149: {
                  if ("layout/item_wourk_out_filter_empty_view_0".equals(tag)) {
                    return new ItemWourkOutFilterEmptyViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wourk_out_filter_empty_view is invalid. Received: " + tag);
                }
                // Index 150 is the last index this method handles: (150 - 1) / 50 = 2, while 151
                // gives 3 and stays in getDataBinder.
                case 150: {
                  if ("layout/item_wourk_out_option_empty_view_0".equals(tag)) {
                    return new SingleContainerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wourk_out_option_empty_view is invalid. Received: " + tag);
                }
    }
    // Reached only for an index outside 101 to 150. getDataBinder never passes such an index here,
    // but a direct caller can, and then gets null rather than an exception.
    return null;
  }
}
