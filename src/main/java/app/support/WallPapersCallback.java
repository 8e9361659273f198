/*
 * A Function1 that forwards its single argument to one of four static WallPapersFragment handlers,
 * chosen by the constructor integer, and returns that handler's result.
 */
package app.support;

import android.view.View;

import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class WallPapersCallback implements Function1 {
    public final int switchingField;
    public final WallPapersFragment fragment;

    public WallPapersCallback(WallPapersFragment wallPapersFragment, int i) {
        this.switchingField = i;
        this.fragment = wallPapersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a List, case 1 a Boolean, case 2 a List, and any other value a View. An
        // argument of the wrong type throws ClassCastException.
        switch (this.switchingField) {
            case 0:
                return WallPapersFragment.updateWallpapers(this.fragment, (List) obj);
            case 1:
                return WallPapersFragment.updateLoading(this.fragment, (Boolean) obj);
            case 2:
                return WallPapersFragment.showWallpapers(this.fragment, (List) obj);
            default:
                return WallPapersFragment.onItemClick(this.fragment, (View) obj);
        }
    }
}
