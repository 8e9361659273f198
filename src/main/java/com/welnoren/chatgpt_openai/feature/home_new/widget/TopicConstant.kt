/*
 * A fixed catalogue of topics. HomeOptimalFragment keeps only the entries with prompts, shows
 * their titles as chips and their first prompt as cards, and passes idTopic and the entry on when
 * a chip is tapped.
 */
package com.welnoren.chatgpt_openai.feature.home_new.widget

import androidx.annotation.StringRes
import app.support.TopicItem
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * The topics of the assistant's catalogue, each with its id, its title and its prompts. ALL stands
 * for the whole catalogue; GENERATE_IMAGE, GHIBLI_ART and LLAMA4 lead to their own screens and
 * hold no prompts.
 */
enum class TopicConstant(val idTopic: Int, @StringRes val title: Int = 0, val details: List<TopicItem> = emptyList()) {
    /**
     * ALL has a title but no prompts, so the home screen filters it out just like the last three
     * entries.
     */
    ALL(0, R.string.topic_all),
    /**
     * idTopic runs from 0 to 14 in declaration order. The order of details matters, because the
     * home screen takes the first one, here WRITE_TWEET.
     */
    SOCIAL(1, R.string.topic_social, listOf(TopicItem.WRITE_TWEET, TopicItem.INSTAGRAM_CAPTION, TopicItem.LINKEDIN_POST)),
    FUN(2, R.string.topic_fun, listOf(TopicItem.TELL_JOKE, TopicItem.RIDDLE, TopicItem.FUN_FACT)),
    CAREER(3, R.string.topic_career, listOf(TopicItem.COVER_LETTER, TopicItem.INTERVIEW_PREP, TopicItem.RESUME_SUMMARY)),
    ART(4, R.string.topic_art, listOf(TopicItem.WRITE_POEM, TopicItem.SHORT_STORY, TopicItem.SONG_LYRICS)),
    EMAIL(5, R.string.topic_email, listOf(TopicItem.FORMAL_EMAIL, TopicItem.FOLLOW_UP_EMAIL, TopicItem.APOLOGY_EMAIL)),
    BUSINESS_AND_MARKETING(6, R.string.topic_business_and_marketing, listOf(TopicItem.SLOGAN, TopicItem.PRODUCT_DESCRIPTION, TopicItem.BUSINESS_PLAN)),
    EDUCATION(7, R.string.topic_education, listOf(TopicItem.EXPLAIN_TOPIC, TopicItem.QUIZ, TopicItem.SUMMARIZE_TEXT)),
    ASTROLOGY(8, R.string.topic_astrology, listOf(TopicItem.DAILY_HOROSCOPE, TopicItem.ZODIAC_MATCH, TopicItem.BIRTH_CHART)),
    TRAVEL(9, R.string.topic_travel, listOf(TopicItem.TRIP_PLAN, TopicItem.PACKING_LIST, TopicItem.LOCAL_FOOD)),
    DAILY_LIFESTYLE(10, R.string.topic_daily_lifestyle, listOf(TopicItem.MEAL_PLAN, TopicItem.WORKOUT_PLAN, TopicItem.DAILY_ROUTINE)),
    RELATIONSHIP(11, R.string.topic_relationship, listOf(TopicItem.DATE_IDEAS, TopicItem.LOVE_MESSAGE, TopicItem.GIFT_IDEAS)),
    GENERATE_IMAGE(12),
    GHIBLI_ART(13),
    LLAMA4(14)
}
