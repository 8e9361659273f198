/*
 * Lists the selectable app languages, each with a display label, a language-region tag and an icon
 * drawable. entries exposes them in declaration order.
 */
package app.support;

import com.chatbot.ai.aichat.openaibot.chat.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Language {
    /**
     * The first argument is the display label stored in country; the second is the tag that
     * getCode returns.
     */
    ALBANIA("Albanian (Albania)", "sq-AL", R.drawable.ic_language_al),
    /**
     * This label ends with a space, so any exact string comparison against it must include that
     * space.
     */
    AUSTRALIA("English (Australia) ", "en-AU", R.drawable.ic_language_au),
    BANGLADESH("Bengali (Bangladesh)", "bn-BD", R.drawable.ic_language_bd),
    BOSNIAN("Bosnian (Bosnian)", "bs-BA", R.drawable.ic_language_ba),
    BULGARIAN("Bulgarian (Bulgaria)", "bg-BG", R.drawable.ic_language_bg),
    /**
     * Shares the France icon with FRENCH, so the icon alone doesn't identify a language.
     */
    BRETON("Breton (France)", "br-FR", R.drawable.ic_language_fr),
    CZECH("Czech (Czech Republic)", "cs-CZ", R.drawable.ic_language_cz),
    DANISH("Danish (Denmark)", "da-DK", R.drawable.ic_language_dk),
    DUTCH("Dutch (Netherlands)", "nl-NL", R.drawable.ic_language_nl),
    DUTCH_BE("Dutch (Belgium)", "nl-BE", R.drawable.ic_language_be),
    ENGLISH("English (United States)", "en-US", R.drawable.ic_language_en),
    ESTONIA("Estonian (Estonia)", "et-EE", R.drawable.ic_language_ee),
    FINNISH("Finnish (Finland)", "fi-FI", R.drawable.ic_language_fi),
    PHILIPPINES("Filipino (Philippines)", "fil-PH", R.drawable.ic_language_ph),
    CANADA("French (Canada)", "fr-CA", R.drawable.ic_language_ca),
    FRENCH("French (France)", "fr-FR", R.drawable.ic_language_fr),
    GERMAN("German (Germany)", "de-DE", R.drawable.ic_language_de),
    HINDI("Hindi (India)", "hi-IN", R.drawable.ic_language_hi),
    ITALY("Italian (Italy)", "it-IT", R.drawable.ic_language_it),
    KOREAN("Korean (South Korea)", "ko-KR", R.drawable.ic_language_kr),
    NORWEGIAN("Norwegian (Norway)", "nb-NO", R.drawable.ic_language_nb),
    POLISH("Polish (Poland)", "pl-PL", R.drawable.ic_language_pl),
    PORTUGUESE("Portuguese (Portugal)", "pt-PT", R.drawable.ic_language_pt),
    BRAZIL("Portuguese (Brazil)", "pt-BR", R.drawable.ic_language_br),
    RUSSIAN("Russian (Russia)", "ru-RU", R.drawable.ic_language_ru),
    SPANISH("Spanish (Spain)", "es-ES", R.drawable.ic_language_es),
    JAPANESE("Japanese (Japan)", "ja-JP", R.drawable.ic_language_jp),
    CHINESE("Chinese (Hans)", "zh-CN", R.drawable.ic_language_zh),
    VIETNAM("Vietnamese (Vietnam)", "vi-VN", R.drawable.ic_language_vn),
    WELSH("Welsh (United Kingdom)", "cy-GB", R.drawable.ic_language_gb);

    /**
     * Built once in the static block from values(), so its order is the declaration order below.
     */
    private static final EnumEntries entries;
    private final String code;
    private final String country;
    private final int icon;

    public static final LanguageCompanion Companion = new LanguageCompanion();

    static {
        Language[] languages = values();
        entries = EnumEntriesKt.enumEntries(languages);

    }

    /**
     * Parameter order is label, tag, icon; swapping the first two when adding an entry would make
     * getCode return a label.
     */
    Language(String country, String code, int icon) {
        this.country = country;
        this.code = code;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public int getIcon() {
        return icon;
    }
}
