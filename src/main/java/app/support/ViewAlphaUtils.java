/*
 * One shared IMPL calls View.setTransitionAlpha, which is kept apart from the alpha that setAlpha
 * sets.
 */
package app.support;

import android.view.View;

/** Sets the alpha that transitions use, apart from the view's own alpha. */
public class ViewAlphaUtils {
    public static final ViewAlphaUtils IMPL = new ViewAlphaUtils();

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
