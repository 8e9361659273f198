/*
 * CommonMark custom node that passes itself to the visitor's visit(CustomNode) overload.
 */
package app.support;

import org.commonmark.node.CustomNode;
import org.commonmark.node.Visitor;

public final class VisitableNode extends CustomNode {

   @Override
   public void accept(Visitor visitor) {
      visitor.visit(this);
   }
}
