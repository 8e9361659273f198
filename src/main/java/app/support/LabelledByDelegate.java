/*
 * Accessibility delegate that, whenever the host's node info is built, marks the host as labelled
 * by the EditText inside the owner's input layout.
 */
package app.support;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelledByDelegate extends View.AccessibilityDelegate {
   public final InputFieldHelper owner;

   public LabelledByDelegate(InputFieldHelper owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      EditText editText = this.owner.inputLayout.getEditText();
      // The layout may hold no EditText; the node then has no label.
      if(editText != null) {
         info.setLabeledBy(editText);
      }

   }
}
