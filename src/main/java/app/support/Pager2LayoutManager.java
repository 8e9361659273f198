/*
 * Adapts LinearLayoutManager to a ViewPager2. Extra layout space is sized from the pager's
 * offscreen page limit, and c0 and q0 defer to the base class around a read of the pager's t
 * field. v0 always answers false.
 */
package app.support;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Pager2LayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public Pager2LayoutManager(ViewPager2 viewPager2) {
        super(1);
        this.pager = viewPager2;
    }

    @Override
    public final void L0(RecyclerState state, int[] extraSpace) {
        int limit = this.pager.getOffscreenPageLimit();
        // A limit of -1, ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, leaves sizing to the base
        // class; otherwise a page size of 1080 with limit 2 puts 2160 in both entries.
        if (limit == -1) {
            super.L0(state, extraSpace);
            return;
        }
        int space = this.pager.getPageSize() * limit;
        extraSpace[0] = space;
        extraSpace[1] = space;
    }

    @Override
    public final void c0(androidx.recyclerview.widget.g recycler, RecyclerState state, NodeInfo nodeInfo) {
        super.c0(recycler, state, nodeInfo);
        this.pager.t.getClass();
    }

    @Override
    public final boolean q0(androidx.recyclerview.widget.g recycler, RecyclerState state, int action, Bundle bundle) {
        this.pager.t.getClass();
        return super.q0(recycler, state, action, bundle);
    }

    @Override
    public final boolean v0(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
