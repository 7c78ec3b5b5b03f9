/*
 * Each key is a layout's root tag: folder, layout name and _0. Looking up the tag read from an
 * inflated root gives that layout's id, and an unknown tag gives null from HashMap.get. Keys are
 * distinct and listed alphabetically, one per layout, so each new layout needs one more put here.
 */
package lookup;

import java.util.HashMap;

import com.gartetec.goat.features.R;

/**
 * Root tag to layout id for the features mapper. activity_audio's root carries its landscape tag.
 */
public final class LayoutIds {
    /**
     * 35 equals the entry count. HashMap rounds it up to a 64-slot table with threshold 48, so
     * filling it never resizes.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(35);

    static {
        keys.put("layout/activity_about_0", R.layout.activity_about);
        keys.put("layout/activity_answer_entrance_0", R.layout.activity_answer_entrance);
        // The only layout-land key; looking up layout/activity_audio_0 finds nothing.
        keys.put("layout-land/activity_audio_0", R.layout.activity_audio);
        keys.put("layout/activity_close_account_0", R.layout.activity_close_account);
        keys.put("layout/activity_core_word_0", R.layout.activity_core_word);
        keys.put("layout/activity_lesson_0", R.layout.activity_lesson);
        keys.put("layout/activity_line_question_0", R.layout.activity_line_question);
        keys.put("layout/activity_login_0", R.layout.activity_login);
        keys.put("layout/activity_order_details_0", R.layout.activity_order_details);
        keys.put("layout/activity_order_list_0", R.layout.activity_order_list);
        keys.put("layout/activity_pay_0", R.layout.activity_pay);
        keys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
        keys.put("layout/activity_picture_book_0", R.layout.activity_picture_book);
        keys.put("layout/activity_study_report_0", R.layout.activity_study_report);
        keys.put("layout/activity_study_result_0", R.layout.activity_study_result);
        keys.put("layout/activity_subject_0", R.layout.activity_subject);
        keys.put("layout/activity_video_play_0", R.layout.activity_video_play);
        // Not every key is a screen: custom_group_indicator is listed the same way as the
        // activities and fragments.
        keys.put("layout/custom_group_indicator_0", R.layout.custom_group_indicator);
        keys.put("layout/fragment_choice_questions_0", R.layout.fragment_choice_questions);
        keys.put("layout/fragment_core_word_0", R.layout.fragment_core_word);
        keys.put("layout/fragment_fill_blank_0", R.layout.fragment_fill_blank);
        keys.put("layout/fragment_fill_blank_with_image_0", R.layout.fragment_fill_blank_with_image);
        keys.put("layout/fragment_follow_reading_0", R.layout.fragment_follow_reading);
        keys.put("layout/fragment_home_0", R.layout.fragment_home);
        keys.put("layout/fragment_judge_questions_0", R.layout.fragment_judge_questions);
        keys.put("layout/fragment_lesson_0", R.layout.fragment_lesson);
        keys.put("layout/fragment_line_question_0", R.layout.fragment_line_question);
        keys.put("layout/fragment_listen_questions_0", R.layout.fragment_listen_questions);
        // fragment_listen_questions and fragment_listen_questions2 are separate keys, since the
        // tag carries the full layout name.
        keys.put("layout/fragment_listen_questions2_0", R.layout.fragment_listen_questions2);
        keys.put("layout/fragment_mine_0", R.layout.fragment_mine);
        keys.put("layout/fragment_question_empty_0", R.layout.fragment_question_empty);
        keys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
        keys.put("layout/fragment_select_by_content_0", R.layout.fragment_select_by_content);
        keys.put("layout/fragment_select_char_fill_0", R.layout.fragment_select_char_fill);
        keys.put("layout/fragment_select_fill_0", R.layout.fragment_select_fill);
    }
}
