/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of titles: page i shows
 * fragments.get(i) under titles.get(i). The page count comes from the fragment list alone. The
 * titles list therefore needs at least as many entries, or getPageTitle throws for the extra
 * pages. Both lists are kept by reference, not copied.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTitlePagerAdapter extends FragmentPagerAdapter
{


    private ArrayList<String> titles;

    private ArrayList<Fragment> fragments;

    public FragmentTitlePagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles, ArrayList<Fragment>
        fragments)
    {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    // Returns the Fragment associated with a specified position.

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }
}
