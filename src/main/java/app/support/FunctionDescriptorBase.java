/*
 * Describes a function whose receivers, parameters, return type, modality and visibility are
 * filled in by one initialize call after construction. Until that call the parameter lists are
 * empty and the other fields are null, apart from kind.
 */
package app.support;

import java.util.Collections;
import java.util.List;

/** A function declaration: its kind, receivers, parameters and return type once initialized. */
public class FunctionDescriptorBase {
    /**
     * Stays DECLARATION unless a caller assigns another kind; initialize does not touch it.
     */
    public CallableKind kind = CallableKind.DECLARATION;
    public ReceiverParameter dispatchReceiverParameter;
    public List contextReceiverParameters = Collections.emptyList();
    public List typeParameters = Collections.emptyList();
    public List valueParameters = Collections.emptyList();
    public TypeRef returnType;
    public ModalityKind modality;
    public Object visibility;

    public CallableKind getKind() {
        return this.kind;
    }

    public List getContextReceiverParameters() {
        return this.contextReceiverParameters;
    }

    public List getValueParameters() {
        return this.valueParameters;
    }

    /**
     * Overwrites every field except kind with the given values and returns this, so creation and
     * initialization can be chained. The lists are stored as given, not copied.
     */
    public FunctionDescriptorBase initialize(Object extensionReceiver, ReceiverParameter dispatchReceiver, List contextReceivers, List typeParameters, List valueParameters, TypeRef returnType, ModalityKind modality, Object visibility) {
        this.dispatchReceiverParameter = dispatchReceiver;
        this.contextReceiverParameters = contextReceivers;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }
}
