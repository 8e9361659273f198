package app.support

/** A class literal annotation argument: the class and how many array levels wrap it. */
data class ClassLiteral(val classId: ClassIdentifier, val arrayDimensions: Int)
