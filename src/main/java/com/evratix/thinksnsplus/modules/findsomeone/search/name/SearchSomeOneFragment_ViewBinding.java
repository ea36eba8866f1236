/*
 * Binds views from a SearchSomeOneFragment layout to the fragment's fields with ButterKnife
 * helpers, and sends clicks on the cancel and back views to the fragment's onClick. The
 * constructor looks up each required view in source and assigns it. It keeps the two clickable
 * views in fields so unbind can detach their listeners later. unbind clears the fragment's fields
 * and both listeners, and it may run only once.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class SearchSomeOneFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind call is detected.
     */
    public SearchSomeOneFragment target;
    public View cancelView;
    public View backView;

    @UiThread
    public SearchSomeOneFragment_ViewBinding(final SearchSomeOneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_search_cancle, "field 'mTvSearchCancel' and method 'onClick'");
        target.mTvSearchCancel = Utils.castView(view, R.id.fragment_search_cancle, "field 'mTvSearchCancel'", TextView.class);
        cancelView = view;
        // Cancel and back both call the same target.onClick, so the fragment must tell them apart
        // by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecommentUser = Utils.findRequiredViewAsType(source, R.id.tv_recomment_user, "field 'mRecommentUser'", TextView.class);
        // This id comes from the banner library's R class rather than the app's, but the layout
        // still has to contain a view with it.
        target.mLlContainer = Utils.findRequiredView(source, com.youth.banner.R.id.ll_container, "field 'mLlContainer'");
        // The back view has no field on the fragment, so backView holds the only reference to it
        // that unbind can use.
        view = Utils.findRequiredView(source, R.id.fragment_search_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSomeOneFragment target = this.target;
        // Reading target before nulling it lets the code below still clear the fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentInfoSearchEdittext = null;
        target.mFragmentInfoSearchContainer = null;
        target.mTvSearchCancel = null;
        target.mRecommentUser = null;
        target.mLlContainer = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
