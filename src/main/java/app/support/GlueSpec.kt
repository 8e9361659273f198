package app.support

/** A glue type of the LaTeX renderer: its natural space, stretch and shrink, and its name. */
class GlueSpec(val space: Float, val stretch: Float, val shrink: Float, val name: String)
