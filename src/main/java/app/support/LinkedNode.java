/*
 * Immutable singly linked list cell holding one element and the next cell.
 */
package app.support;

public final class LinkedNode {
    public final ListElement element;
    public final LinkedNode next;

    public LinkedNode(ListElement element, LinkedNode next) {
        this.element = element;
        this.next = next;
    }
}
