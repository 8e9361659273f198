/*
 * A linear search over Language.values() that compares codes with equals, so the first match wins.
 */
package app.support;

/**
 * Companion of Language: finds the entry of a stored language tag.
 */
public final class LanguageCompanion {
    /**
     * The language whose tag is code, or null when no entry has that tag.
     */
    public Language fromCode(String code) {
        for (Language language : Language.values()) {
            // A null code matches nothing, because String.equals(null) is false, so it returns
            // null.
            if (language.getCode().equals(code)) {
                return language;
            }
        }
        return null;
    }
}
