/*
 * Fluent builder contract: each setter or flag method returns a ComponentBuilder, so calls can be
 * chained. build() ends the chain and produces the BuiltObject.
 */
package app.support;

import java.util.List;

public interface ComponentBuilder {
    ComponentBuilder setOwner(Owner owner);

    ComponentBuilder hide();

    ComponentBuilder setItems(List items);

    ComponentBuilder setModifier(Modifier modifier);

    ComponentBuilder setVisibility(Visibility visibility);

    ComponentBuilder keepSource();

    ComponentBuilder dropOriginal();

    ComponentBuilder changeSignature();

    ComponentBuilder markSynthetic();

    ComponentBuilder copyOverrides();

    ComponentBuilder setReturnType(ReturnType returnType);

    ComponentBuilder setReceiver(Receiver receiver);

    ComponentBuilder setSubstitution(Substitution substitution);

    ComponentBuilder setListElement(ListElement element);

    ComponentBuilder setKind(Kind kind);

    ComponentBuilder hideForResolution();

    BuiltObject build();


}
