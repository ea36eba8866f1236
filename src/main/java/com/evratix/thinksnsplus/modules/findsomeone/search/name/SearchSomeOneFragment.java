/*
 * initView places a SearchUserListFragment in mLlContainer as a child fragment and keeps a
 * reference to it. A text watcher sends each edited keyword to that list. Cancel only clears the
 * text, so the watcher carries out the reset. Back closes the host activity.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.infomation.search.typelist.SearchUserListFragment;

/**
 * Search of users by name: a search bar above the list of the users found. While the keyword is
 * empty the list shows the recommended users under their label.
 */
public class SearchSomeOneFragment extends TSFragment<SearchSomeOneContract.Presenter> {

    public DeleteEditText mFragmentInfoSearchEdittext;
    public RelativeLayout mFragmentInfoSearchContainer;
    public TextView mTvSearchCancel;
    public TextView mRecommentUser;
    public View mLlContainer;

    /**
     * Set in initView before the text watcher is attached, so the watcher always finds it.
     */
    public SearchUserListFragment searchUserListFragment;

    public static SearchSomeOneFragment newInstance() {
        return new SearchSomeOneFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search_some_one;
    }

    @Override
    public boolean showToolbar() {
        // There is no toolbar; the layout's own search bar provides the back and cancel buttons.
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        searchUserListFragment = SearchUserListFragment.newInstance();
        // The container is found by mLlContainer's view id.
        getChildFragmentManager().beginTransaction()
                .replace(mLlContainer.getId(), searchUserListFragment)
                .commit();
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so a text of only spaces counts as empty: the
                // recommended label is shown and an empty keyword is sent.
                String keyword = s.toString().trim();
                mRecommentUser.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
                // Runs after every edit, so each typed or deleted letter starts a new search.
                searchUserListFragment.searchUser(keyword);
            }
        });
    }

    /**
     * A view with any other id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_search_cancle) {
            // clears the keyword: the list goes back to the recommended users
            mFragmentInfoSearchEdittext.setText("");
        } else if (view.getId() == R.id.fragment_search_back) {
            mActivity.finish();
        }
    }
}
