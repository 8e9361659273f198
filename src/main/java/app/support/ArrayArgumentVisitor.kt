package app.support

/** Receives the elements of an array annotation argument. */
interface ArrayArgumentVisitor
