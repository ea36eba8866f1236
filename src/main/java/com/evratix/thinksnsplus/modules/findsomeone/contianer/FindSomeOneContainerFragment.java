/*
 * Shows a titled toolbar with a search action on its right. In initView it puts a
 * SearchUserListFragment, as a child fragment, into the layer_find_some_one_list container.
 * Toolbar clicks are routed by view id: the left one closes the host activity and the right one
 * opens SearchContainerActivity.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;
import com.evratix.thinksnsplus.modules.infomation.search.typelist.SearchUserListFragment;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;

/**
 * "Find people": the users the server recommends, each with its follow button, and a toolbar
 * button to search users by name.
 */
public class FindSomeOneContainerFragment extends TSFragment<SearchSomeOneContract.Presenter> {

    public TextView mTvToolbarRight;

    public static FindSomeOneContainerFragment newInstance() {
        return new FindSomeOneContainerFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_find_some_one_container;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.title_find_some_one);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.search);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Because the child fragment manager is used, the list lives and dies with this fragment,
        // and replace drops any list already in the container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layer_find_some_one_list, SearchUserListFragment.newInstance())
                .commit();
    }

    /**
     * A view with any other id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_toolbar_left) {
            mActivity.finish();
        } else if (view.getId() == R.id.tv_toolbar_right) {
            startActivity(new Intent(mActivity, SearchContainerActivity.class));
        }
    }
}
