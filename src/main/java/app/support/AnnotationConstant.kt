package app.support

/** An annotation used as the value of another annotation's argument. */
class AnnotationConstant(val value: AnnotationModel)
