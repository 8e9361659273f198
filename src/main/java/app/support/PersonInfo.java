/*
 * Holds a person's key, uri, label, flags and icon. Equality is keyed on uri when one is present:
 * if either side has a uri, equals compares only the uris. Otherwise it compares label text, key,
 * isBot and isImportant. The icon never takes part in equals or hashCode.
 */
package app.support;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonInfo {
    public String key;
    public String uri;
    public CharSequence label;
    public boolean isBot;
    public boolean isImportant;
    public IconCompat icon;

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof PersonInfo)) {
            return false;
        }
        PersonInfo other = (PersonInfo) o;
        if (uri != null || other.uri != null) {
            return Objects.equals(uri, other.uri);
        }
        return Objects.equals(Objects.toString(label), Objects.toString(other.label)) && Objects.equals(key, other.key) && Objects.equals(isBot, other.isBot) && Objects.equals(isImportant, other.isImportant);
    }

    @Override
    public final int hashCode() {
        String str = uri;
        if (str != null) {
            return str.hashCode();
        }
        return Objects.hash(label, key, isBot, isImportant);
    }
}
