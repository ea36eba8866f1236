/*
 * Shows a searchable list of users for an @ mention and hands the tapped user back to the calling
 * activity. The search box decides the source: when it is empty, the presenter fetches the
 * followed users and a tip is shown above them; otherwise it runs a keyword search. The initial
 * load and every edit start again at page 1 and replace the list, while the load-more gesture asks
 * for the next page and appends it. Answers and errors come back through showUsers and
 * onResponseError, which keep page in step with what was actually loaded.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchUserBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a user to mention: the users the signed-in user follows, or those found by the typed
 * keyword. A tap on a row returns that user to the caller as {@link AtUserActivity#EXTRA_AT_USER}.
 */
public class AtUserListFragment extends TSFragment<AtUserContract.Presenter> implements AtUserContract.View {

    public ImageView mFragmentSearchBack;
    public DeleteEditText mFragmentInfoSearchEdittext;
    public RelativeLayout mFragmentSearchContainer;
    public ViewStub mStubToptip;
    public RecyclerView mSwipeTarget;
    public SmartRefreshLayout mRefreshlayout;
    public ViewStub mStubEmptyView;
    public LinearLayout mLlContainer;

    /**
     * The adapter keeps this list: change it in place.
     */
    public List<SearchUserBean> users = new ArrayList<>();
    /**
     * Built in initView over users, so notifyDataSetChanged redraws the rows from that list.
     */
    public CommonAdapter<SearchUserBean> adapter;
    /**
     * Last page asked for, starting at 1. loadFirstPage resets it, load-more raises it before the
     * request, and showUsers or onResponseError lower it again when that page brought nothing.
     */
    public int page = 1;

    public static AtUserListFragment newInstance() {
        return new AtUserListFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_at_user_list;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The back arrow finishes without calling setResult, so the caller gets no user.
        mFragmentSearchBack.setOnClickListener(v -> mActivity.finish());
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonAdapter<SearchUserBean>(getContext(), R.layout.item_at_user, users) {
            @Override
            protected void convert(ViewHolder holder, SearchUserBean user, int position) {
                // A user with no avatar object passes a null url, and both placeholder arguments
                // are the default picture.
                ImageUtils.loadCircleImageDefault(holder.getView(R.id.iv_headpic),
                        user.getAvatar() == null ? null : user.getAvatar().getUrl(),
                        R.mipmap.pic_default_man, R.mipmap.pic_default_man);
                holder.setText(R.id.tv_name, user.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes users directly, which is valid because the adapter was built
                // over this same list.
                returnUser(users.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mSwipeTarget.setAdapter(adapter);
        // Pull-to-refresh is off, so the list reloads from page 1 only through typing, initData or
        // startRefrsh.
        mRefreshlayout.setEnableRefresh(false);
        // The request carries the already raised page: for example, page 1 becomes 2 and page 2 is
        // fetched. The presenter reads the keyword again, so load-more follows whatever is typed
        // at that moment.
        mRefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.requestNetData(0L, true, page);
        });
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change restarts from page 1 and replaces the list, even when the
                // trimmed keyword is unchanged.
                loadFirstPage();
            }
        });
    }

    @Override
    public void initData() {
        loadFirstPage();
    }

    /**
     * page is reset before the request reads it, and the tip is set from the same keyword the
     * presenter will read, so the tip and the list source agree.
     */
    private void loadFirstPage() {
        page = 1;
        refreshExtraData(refreshExtraData());
        mPresenter.requestNetData(0L, false, page);
    }

    /**
     * The chosen user goes back to the caller as a {@link UserInfoBean}.
     */
    private void returnUser(SearchUserBean searchUser) {
        UserInfoBean user = new UserInfoBean();
        // Followed users get this id from a long in the presenter. A search result whose id is not
        // numeric makes parseLong throw NumberFormatException, and no user is returned.
        user.setUser_id(Long.parseLong(searchUser.getId()));
        user.name = searchUser.getName();
        user.avatar = searchUser.getAvatar() == null ? null : searchUser.getAvatar().getUrl();
        user.intro = searchUser.getBio();
        Intent data = new Intent();
        // The cast selects the Parcelable overload of putExtra, matching how the caller reads the
        // extra.
        data.putExtra(AtUserActivity.EXTRA_AT_USER, (Parcelable) user);
        // RESULT_OK is set before finish so the caller's onActivityResult receives the user under
        // REQUEST_CODE_AT_USER.
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }

    @Override
    public String getKeyWord() {
        // Trimmed, so a keyword of only spaces counts as empty and the followed users are shown.
        return mFragmentInfoSearchEdittext.getText() == null ? "" : mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    /**
     * True while no keyword is typed: the list holds the followed users.
     */
    @Override
    public boolean refreshExtraData() {
        return TextUtils.isEmpty(getKeyWord());
    }

    /**
     * Shows or hides the tip above the followed users.
     */
    @Override
    public void refreshExtraData(boolean showAvatar) {
        mStubToptip.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCacheResponseSuccess(List<SearchUserBean> data, boolean isLoadMore) {
        // The presenter answers cache requests with an empty list, so on a first load this path
        // only clears the list and shows the empty view.
        showUsers(data, isLoadMore);
    }

    @Override
    public void onNetResponseSuccess(List<SearchUserBean> data, boolean isLoadMore) {
        showUsers(data, isLoadMore);
    }

    private void showUsers(List<SearchUserBean> data, boolean isLoadMore) {
        // The load-more indicator is stopped for every answer, whether it is a first page or not.
        mRefreshlayout.finishLoadMore();
        // For example, if page 3 comes back empty on load-more, page drops to 2 and the next
        // load-more asks for page 3 again. A first-page answer always replaces the whole list.
        if (!isLoadMore) {
            users.clear();
        } else if (data == null || data.isEmpty()) {
            // an empty page does not count: the next load asks for it again
            page--;
        }
        // A null answer adds nothing; on a first page that leaves the list empty.
        if (data != null) {
            users.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // The empty view follows the whole list, not the last page, so an empty load-more keeps
        // the earlier rows visible.
        mStubEmptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A refusal's message was already shown by the presenter; other errors show theirs here.
     */
    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        mRefreshlayout.finishLoadMore();
        // A failed load-more gives its page back: if page 2 fails, page returns to 1 and the next
        // load-more retries page 2. A failed first load leaves page at 1 and the old rows in
        // place.
        if (isLoadMore) {
            page--;
        }
        if (throwable != null) {
            showMessage(throwable.getMessage());
        }
    }

    @Override
    public List<SearchUserBean> getListDatas() {
        return users;
    }

    @Override
    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void startRefrsh() {
        // Works like a keyword change: page 1, the tip refreshed, and the list replaced when the
        // answer arrives.
        loadFirstPage();
    }
}
