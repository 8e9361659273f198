/*
 * Registers one forwarding listener with ViewPager in the constructor and routes every added
 * listener into its own public list instead. Each callback loops over a copy of that list, so
 * listeners can remove themselves or others during a callback without breaking the loop.
 */
package app.support;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A ViewPager whose page change listeners are kept in a list of its own, so a page indicator can
 * drop one from the list; smoothScroll is the scroll mode of the next page change.
 */
public class ViewPagerLike extends ViewPager {
    public boolean smoothScroll;
    public ArrayList<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    public ViewPagerLike(Context context) {
        super(context);
        // Calls super directly, because this class's addOnPageChangeListener only appends to the
        // list and would never register with ViewPager; the list field is already set, since
        // initializers run right after super(context).
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Copying first avoids ConcurrentModificationException when a listener edits the
                // list mid-loop.
                for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // To drop a listener, remove it from pageChangeListeners; ViewPager's
        // removeOnPageChangeListener only knows the forwarding listener.
        this.pageChangeListeners.add(listener);
    }

    /** Moves to the item; velocity is not used, always moves even to the current item. */
    public void setCurrentItemInternal(int item, int velocity, boolean always, boolean unused) {
        // smoothScroll decides the animation, so set it before the page change that should use it.
        setCurrentItem(item, this.smoothScroll);
    }
}
