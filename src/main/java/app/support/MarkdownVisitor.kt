package app.support

/** Walks a markdown tree, rendering each node. */
interface MarkdownVisitor
