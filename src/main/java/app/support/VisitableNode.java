package app.support;

public final class VisitableNode extends Element {

   @Override
   public void accept(Visitor visitor) {
      // Double dispatch, so the visitor gets this concrete node type.
      visitor.visitNode(this);
   }
}
