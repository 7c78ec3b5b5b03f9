/*
 * Turns an inflated root view into the generated binding class for the thirty-five layouts of this
 * feature package, and answers the other lookups a DataBinderMapper must support. A static table
 * gives each layout resource id a code from 1 to 35. getDataBinder reads that code, checks the
 * root view's tag against the one exact tag string for that layout, and builds the matching
 * binding with the given component. Tag-to-layout and id-to-name lookups go to the LayoutIds and
 * BrIds tables, and collectDependencies returns two further mappers from other packages. All
 * shared state is the static layout table, which is filled once when the class loads and only read
 * by this class afterwards.
 */
package com.gartetec.goat.features;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.databinding.ActivityAboutBindingImpl;
import com.gartetec.goat.features.databinding.ActivityAnswerEntranceBindingImpl;
import com.gartetec.goat.features.databinding.ActivityAudioBindingImpl;
import com.gartetec.goat.features.databinding.ActivityCloseAccountBindingImpl;
import com.gartetec.goat.features.databinding.ActivityCoreWordBindingImpl;
import com.gartetec.goat.features.databinding.ActivityLessonBindingImpl;
import com.gartetec.goat.features.databinding.ActivityLineQuestionBindingImpl;
import com.gartetec.goat.features.databinding.ActivityLoginBindingImpl;
import com.gartetec.goat.features.databinding.ActivityOrderDetailsBindingImpl;
import com.gartetec.goat.features.databinding.ActivityOrderListBindingImpl;
import com.gartetec.goat.features.databinding.ActivityPayBindingImpl;
import com.gartetec.goat.features.databinding.ActivityPayResultBindingImpl;
import com.gartetec.goat.features.databinding.ActivityPictureBookBindingImpl;
import com.gartetec.goat.features.databinding.ActivityStudyReportBindingImpl;
import com.gartetec.goat.features.databinding.ActivityStudyResultBindingImpl;
import com.gartetec.goat.features.databinding.ActivitySubjectBindingImpl;
import com.gartetec.goat.features.databinding.ActivityVideoPlayBindingImpl;
import com.gartetec.goat.features.databinding.CustomGroupIndicatorBindingImpl;
import com.gartetec.goat.features.databinding.FragmentChoiceQuestionsBindingImpl;
import com.gartetec.goat.features.databinding.FragmentCoreWordBindingImpl;
import com.gartetec.goat.features.databinding.FragmentFillBlankBindingImpl;
import com.gartetec.goat.features.databinding.FragmentFillBlankWithImageBindingImpl;
import com.gartetec.goat.features.databinding.FragmentFollowReadingBindingImpl;
import com.gartetec.goat.features.databinding.FragmentHomeBindingImpl;
import com.gartetec.goat.features.databinding.FragmentJudgeQuestionsBindingImpl;
import com.gartetec.goat.features.databinding.FragmentLessonBindingImpl;
import com.gartetec.goat.features.databinding.FragmentLineQuestionBindingImpl;
import com.gartetec.goat.features.databinding.FragmentListenQuestions2BindingImpl;
import com.gartetec.goat.features.databinding.FragmentListenQuestionsBindingImpl;
import com.gartetec.goat.features.databinding.FragmentMineBindingImpl;
import com.gartetec.goat.features.databinding.FragmentQuestionEmptyBindingImpl;
import com.gartetec.goat.features.databinding.FragmentRankingBindingImpl;
import com.gartetec.goat.features.databinding.FragmentSelectByContentBindingImpl;
import com.gartetec.goat.features.databinding.FragmentSelectCharFillBindingImpl;
import com.gartetec.goat.features.databinding.FragmentSelectFillBindingImpl;

import java.util.ArrayList;
import java.util.List;

import lookup.BrIds;
import lookup.LayoutIds;

/**
 * Every public method here is final, so a subclass cannot change the mapping, and the class keeps
 * no per-instance state, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its case in getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(35);

  static {
    // Codes run from 1 to 35 with no gaps, and each must match a case label in getDataBinder; a
    // layout added here without a matching case falls through the switch and yields null. Zero is
    // never used as a code because SparseIntArray.get returns 0 for a missing key.
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_about, 1);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_answer_entrance, 2);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_audio, 3);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_close_account, 4);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_core_word, 5);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_lesson, 6);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_line_question, 7);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_login, 8);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_order_details, 9);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_order_list, 10);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_pay, 11);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_pay_result, 12);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_picture_book, 13);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_study_report, 14);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_study_result, 15);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_subject, 16);
    layoutCodes.put(com.gartetec.goat.features.R.layout.activity_video_play, 17);
    layoutCodes.put(com.gartetec.goat.features.R.layout.custom_group_indicator, 18);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_choice_questions, 19);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_core_word, 20);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_fill_blank, 21);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_fill_blank_with_image, 22);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_follow_reading, 23);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_home, 24);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_judge_questions, 25);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_lesson, 26);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_line_question, 27);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_listen_questions, 28);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_listen_questions2, 29);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_mine, 30);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_question_empty, 31);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_ranking, 32);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_select_by_content, 33);
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_select_char_fill, 34);
    // This is the last entry, code 35; the capacity of 35 given at construction equals the entry
    // count, so filling the table never has to grow the array.
    layoutCodes.put(com.gartetec.goat.features.R.layout.fragment_select_fill, 35);
  }

  /**
   * Looks up the layout's code, then requires the root view's tag to equal the exact tag for that
   * layout before building its binding. For example, a view inflated from activity_login maps to
   * code 8 and gets an ActivityLoginBindingImpl only if its tag is "layout/activity_login_0"; any
   * other tag throws IllegalArgumentException. A layoutId that is not in the table gives null
   * rather than an error.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips everything and reaches the null return at the
    // end.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Codes are 1 to 35, so any positive value corresponds to one of the switch cases below.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unmapped layout returns
      // null instead of throwing.
      final Object tag = view.getTag();
      // For a mapped layout, a root without a tag is treated as an error and not a miss: a
      // RuntimeException stops the bind instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests "literal".equals(tag), which works for a tag of any type; a tag that is
      // not a String never matches and ends in that case's exception.
      switch(localizedLayoutId) {
        // Each case either returns a new binding or throws, so control never falls through into
        // the next case, and the braces give every case its own scope.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // The message names the layout and echoes the tag actually received, so both the failing
          // layout and the offending tag appear in the error.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_answer_entrance_0".equals(tag)) {
            return new ActivityAnswerEntranceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_answer_entrance is invalid. Received: " + tag);
        }
        case  3: {
          // Unlike every other case, activity_audio accepts only the tag of the layout-land
          // variant, so a root view carrying any other tag makes this bind fail with
          // IllegalArgumentException.
          if ("layout-land/activity_audio_0".equals(tag)) {
            return new ActivityAudioBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new ActivityCloseAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_core_word_0".equals(tag)) {
            return new ActivityCoreWordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_core_word is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_lesson_0".equals(tag)) {
            return new ActivityLessonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_line_question_0".equals(tag)) {
            return new ActivityLineQuestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_line_question is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_picture_book_0".equals(tag)) {
            return new ActivityPictureBookBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_picture_book is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_study_report_0".equals(tag)) {
            return new ActivityStudyReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_study_report is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_study_result_0".equals(tag)) {
            return new ActivityStudyResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_study_result is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_subject_0".equals(tag)) {
            return new ActivitySubjectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/custom_group_indicator_0".equals(tag)) {
            return new CustomGroupIndicatorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for custom_group_indicator is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_choice_questions_0".equals(tag)) {
            return new FragmentChoiceQuestionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_questions is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_core_word_0".equals(tag)) {
            return new FragmentCoreWordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_core_word is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_fill_blank_0".equals(tag)) {
            return new FragmentFillBlankBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_fill_blank_with_image_0".equals(tag)) {
            return new FragmentFillBlankWithImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank_with_image is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_follow_reading_0".equals(tag)) {
            return new FragmentFollowReadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_reading is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_judge_questions_0".equals(tag)) {
            return new FragmentJudgeQuestionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_judge_questions is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_lesson_0".equals(tag)) {
            return new FragmentLessonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_lesson is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_line_question_0".equals(tag)) {
            return new FragmentLineQuestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_line_question is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_listen_questions_0".equals(tag)) {
            return new FragmentListenQuestionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_listen_questions is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_listen_questions2_0".equals(tag)) {
            return new FragmentListenQuestions2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_listen_questions2 is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_question_empty_0".equals(tag)) {
            return new FragmentQuestionEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_question_empty is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_select_by_content_0".equals(tag)) {
            return new FragmentSelectByContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_select_by_content is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_select_char_fill_0".equals(tag)) {
            return new FragmentSelectCharFillBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_select_char_fill is invalid. Received: " + tag);
        }
        // Code 35 is the highest in the table; any higher code would match no case and leave the
        // switch, ending in the null return.
        case  35: {
          if ("layout/fragment_select_fill_0".equals(tag)) {
            return new FragmentSelectFillBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_select_fill is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout is not in the table, or when its code has no case label in the
    // switch.
    return null;
  }

  /**
   * The multi-view form only validates. For a mapped layout it requires the first view to carry a
   * tag; otherwise it returns null for every input, so none of these layouts is bound from an
   * array of root views here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which also keeps the
    // views[0] access below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag with no entry in LayoutIds.keys, so a caller
   * cannot tell those two cases apart.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The looked-up value is cast to Integer; a stored value of another type would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIds.keys.get(tag);
    // The null check guards the unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Passes the id straight to BrIds.keys with no range check and casts the result to String; there
   * is no null check, so any null the lookup yields reaches the caller unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIds.keys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding two mappers, the androidx base adapters mapper first
   * and then the one from the basic package; the capacity of 2 matches the two adds, so the list
   * never resizes.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gartetec.goat.basic.DataBinderMapperImpl());
    return result;
  }
}
