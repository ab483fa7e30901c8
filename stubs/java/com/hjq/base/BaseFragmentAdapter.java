// Stand-in for the template's fragment pager adapter com.hjq.base.BaseFragmentAdapter (not served):
// a list of fragments on FragmentPagerAdapter that knows the one showing.
package com.hjq.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {

    private final List<F> fragments = new ArrayList<>();
    private F current;

    public BaseFragmentAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
    }

    /** The fragment showing now. */
    public F getCurrentFragment() {
        return current;
    }

    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        current = (F) object;
        super.setPrimaryItem(container, position, object);
    }
}
