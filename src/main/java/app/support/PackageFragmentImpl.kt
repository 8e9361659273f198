/*
 * Base for compiler package-fragment descriptors that sit directly under a module and are named by
 * the last segment of their fully qualified name, with no annotations and no source element.
 * Subclasses supply the package contents, while this class fixes the parent type, the visitor
 * dispatch and the printed form.
 */
package app.support

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.descriptors.impl.DeclarationDescriptorNonRootImpl
import org.jetbrains.kotlin.name.FqName

public abstract class PackageFragmentImpl(
    module: ModuleDescriptor,
    override val fqName: FqName,
) : DeclarationDescriptorNonRootImpl(module, Annotations.EMPTY, fqName.shortName(), SourceElement.NO_SOURCE),
    PackageFragmentDescriptor {

    public val debugName: String = "".plus("package ").plus(fqName).plus(" of ").plus(module)

    public final override fun getContainingDeclaration(): ModuleDescriptor {
        // The constructor passes the module as the parent, so this cast holds for every instance.
        return super.getContainingDeclaration() as ModuleDescriptor
    }

    public override fun getSource(): SourceElement {
        return SourceElement.NO_SOURCE
    }

    public override fun toString(): String {
        return debugName
    }

    public final override fun <R, D> accept(
        visitor: DeclarationDescriptorVisitor<R, D>,
        data: D,
    ): R {
        return visitor.visitPackageFragmentDescriptor(
            this,
            data
        )
    }

}
