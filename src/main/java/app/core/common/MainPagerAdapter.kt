/*
 * Serves a fixed list of fragments to a ViewPager2 that is owned by the given host fragment.
 */
package app.core.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the main screen's pager, in the order given: the page at a position is the
 * fragment at that index of fragments.
 */
class MainPagerAdapter(fragment: Fragment, val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {
    /**
     * An empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
