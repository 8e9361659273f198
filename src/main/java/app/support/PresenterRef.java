/*
 * Adds selection of an entry, with a presenter and flags, to menu item data.
 */
package app.support;

/** A menu whose entries can be selected. */
public interface PresenterRef extends MenuItemData {
    boolean select(ListEntry entry, Object presenter, int flags);
}
