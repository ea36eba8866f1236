/*
 * Connects AtUserListFragment's search bar, top-tip and empty-view stubs, refresh layout,
 * container and RecyclerView fields to views found in a given root, and clears them again on
 * unbind. The constructor runs on the UI thread once the layout exists, and unbind can succeed
 * only once per binding.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AtUserListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public AtUserListFragment target;

  @UiThread
  public AtUserListFragment_ViewBinding(AtUserListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mFragmentSearchBack =
        Utils.findRequiredViewAsType(source, R.id.fragment_search_back, "field 'mFragmentSearchBack'",
            ImageView.class);
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source,
        R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'",
        DeleteEditText.class);
    target.mFragmentSearchContainer = Utils.findRequiredViewAsType(source,
        R.id.fragment_search_container, "field 'mFragmentSearchContainer'", RelativeLayout.class);
    target.mStubToptip =
        Utils.findRequiredViewAsType(source, R.id.stub_toptip, "field 'mStubToptip'",
            ViewStub.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target,
        "field 'mSwipeTarget'", RecyclerView.class);
    // The refresh layout and the container are looked up with ids from the com.youth.banner R
    // class, while the other fields use the app's own R.
    target.mRefreshlayout =
        Utils.findRequiredViewAsType(source, com.youth.banner.R.id.refreshlayout, "field 'mRefreshlayout'",
            SmartRefreshLayout.class);
    target.mStubEmptyView =
        Utils.findRequiredViewAsType(source, R.id.stub_empty_view, "field 'mStubEmptyView'",
            ViewStub.class);
    target.mLlContainer =
        Utils.findRequiredViewAsType(source, com.youth.banner.R.id.ll_container, "field 'mLlContainer'",
            LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call hit the exception
    // above.
    this.target = null;

    // Nulling each field drops the fragment's references to views of the old layout.
    target.mFragmentSearchBack = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentSearchContainer = null;
    target.mStubToptip = null;
    target.mSwipeTarget = null;
    target.mRefreshlayout = null;
    target.mStubEmptyView = null;
    target.mLlContainer = null;
  }
}
