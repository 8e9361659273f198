/*
 * Lists the fixed catalogue of assistant prompts, each pairing a title string resource with a
 * prompt string resource. Every constant takes the shared default icon, since none passes its own.
 * Constants keep their declared order, so values() yields 33 entries, with WRITE_TWEET at ordinal
 * 0 and GIFT_IDEAS at ordinal 32.
 */
package app.support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * One prompt of the assistant's catalogue: its title, the prompt a chat with it starts with, and
 * its icon. Its name is what a click on it is tracked as ("write_tweet_click").
 */
enum class TopicItem(@StringRes val title: Int, @StringRes val prompt: Int, @DrawableRes val icon: Int = R.drawable.ic_topic_item) {
    /**
     * Adding a prompt needs a new title and prompt string pair. Renaming a constant changes its
     * name() and any key derived from that name.
     */
    WRITE_TWEET(R.string.topic_item_write_tweet, R.string.topic_prompt_write_tweet),
    INSTAGRAM_CAPTION(R.string.topic_item_instagram_caption, R.string.topic_prompt_instagram_caption),
    LINKEDIN_POST(R.string.topic_item_linkedin_post, R.string.topic_prompt_linkedin_post),
    /**
     * Light prompts, ordinals 3 to 5. Every entry's ids follow the pattern topic_item_x and
     * topic_prompt_x.
     */
    TELL_JOKE(R.string.topic_item_tell_joke, R.string.topic_prompt_tell_joke),
    RIDDLE(R.string.topic_item_riddle, R.string.topic_prompt_riddle),
    FUN_FACT(R.string.topic_item_fun_fact, R.string.topic_prompt_fun_fact),
    /**
     * Career prompts, ordinals 6 to 8.
     */
    COVER_LETTER(R.string.topic_item_cover_letter, R.string.topic_prompt_cover_letter),
    INTERVIEW_PREP(R.string.topic_item_interview_prep, R.string.topic_prompt_interview_prep),
    RESUME_SUMMARY(R.string.topic_item_resume_summary, R.string.topic_prompt_resume_summary),
    /**
     * Creative writing prompts, ordinals 9 to 11.
     */
    WRITE_POEM(R.string.topic_item_write_poem, R.string.topic_prompt_write_poem),
    SHORT_STORY(R.string.topic_item_short_story, R.string.topic_prompt_short_story),
    SONG_LYRICS(R.string.topic_item_song_lyrics, R.string.topic_prompt_song_lyrics),
    /**
     * Email prompts, ordinals 12 to 14.
     */
    FORMAL_EMAIL(R.string.topic_item_formal_email, R.string.topic_prompt_formal_email),
    FOLLOW_UP_EMAIL(R.string.topic_item_follow_up_email, R.string.topic_prompt_follow_up_email),
    APOLOGY_EMAIL(R.string.topic_item_apology_email, R.string.topic_prompt_apology_email),
    /**
     * Business prompts, ordinals 15 to 17.
     */
    SLOGAN(R.string.topic_item_slogan, R.string.topic_prompt_slogan),
    PRODUCT_DESCRIPTION(R.string.topic_item_product_description, R.string.topic_prompt_product_description),
    BUSINESS_PLAN(R.string.topic_item_business_plan, R.string.topic_prompt_business_plan),
    /**
     * Learning prompts, ordinals 18 to 20.
     */
    EXPLAIN_TOPIC(R.string.topic_item_explain_topic, R.string.topic_prompt_explain_topic),
    QUIZ(R.string.topic_item_quiz, R.string.topic_prompt_quiz),
    SUMMARIZE_TEXT(R.string.topic_item_summarize_text, R.string.topic_prompt_summarize_text),
    /**
     * Astrology prompts, ordinals 21 to 23.
     */
    DAILY_HOROSCOPE(R.string.topic_item_daily_horoscope, R.string.topic_prompt_daily_horoscope),
    ZODIAC_MATCH(R.string.topic_item_zodiac_match, R.string.topic_prompt_zodiac_match),
    BIRTH_CHART(R.string.topic_item_birth_chart, R.string.topic_prompt_birth_chart),
    /**
     * Travel and food prompts, ordinals 24 to 27.
     */
    TRIP_PLAN(R.string.topic_item_trip_plan, R.string.topic_prompt_trip_plan),
    PACKING_LIST(R.string.topic_item_packing_list, R.string.topic_prompt_packing_list),
    LOCAL_FOOD(R.string.topic_item_local_food, R.string.topic_prompt_local_food),
    MEAL_PLAN(R.string.topic_item_meal_plan, R.string.topic_prompt_meal_plan),
    /**
     * Health and routine prompts, ordinals 28 and 29.
     */
    WORKOUT_PLAN(R.string.topic_item_workout_plan, R.string.topic_prompt_workout_plan),
    DAILY_ROUTINE(R.string.topic_item_daily_routine, R.string.topic_prompt_daily_routine),
    /**
     * Relationship prompts, ordinals 30 to 32; GIFT_IDEAS is the last constant.
     */
    DATE_IDEAS(R.string.topic_item_date_ideas, R.string.topic_prompt_date_ideas),
    LOVE_MESSAGE(R.string.topic_item_love_message, R.string.topic_prompt_love_message),
    GIFT_IDEAS(R.string.topic_item_gift_ideas, R.string.topic_prompt_gift_ideas)
}
