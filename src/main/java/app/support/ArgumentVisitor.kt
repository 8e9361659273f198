/*
 * name is nullable in every call that takes it. visitAnnotation and visitArray may return null
 * instead of a nested visitor.
 */
package app.support

/** Receives the arguments of an annotation as they are read from a class file. */
interface ArgumentVisitor {
    fun visit(name: ElementName?, value: Any?)

    fun visitEnum(name: ElementName?, classId: ClassIdentifier, entryName: ElementName)

    fun visitClassLiteral(name: ElementName?, value: ClassLiteral)

    fun visitAnnotation(classId: ClassIdentifier, name: ElementName?): ArgumentVisitor?

    fun visitArray(name: ElementName?): ArrayArgumentVisitor?

    fun visitEnd()
}
