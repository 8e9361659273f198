package app.support

/** A read annotation: its class and its arguments by name. */
data class AnnotationModel(val classId: ClassIdentifier, val arguments: Map<ElementName, Any?>)
