package app.support

/** Marks text that a subtitle deletes: it is cut out before the cue is built. */
class DeletedTextSpan
