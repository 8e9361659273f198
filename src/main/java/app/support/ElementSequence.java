package app.support;

import kotlin.sequences.Sequence;

/**
 * A Kotlin Sequence (IteratorSource).
 */
public interface ElementSequence extends Sequence {
}
