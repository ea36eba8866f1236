/*
 * Connects a fragment's four toolbar views to it: the constructor looks up each required view in
 * the source view, stores the right-hand text view in the fragment's field, and routes clicks from
 * all four to the fragment's onViewClicked through debouncing listeners. The views are kept in
 * fields so that unbind can detach their listeners later. Unbind may run only once per binding,
 * because a second call throws.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class FindSomeOneContainerFragment_ViewBinding implements Unbinder {
  public FindSomeOneContainerFragment target;

  public View viewToolbarRight;

  public View viewToolbarLeft;

  public View viewToolbarCenter;

  public View viewToolbarRightTwo;

  @UiThread
  public FindSomeOneContainerFragment_ViewBinding(final FindSomeOneContainerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight' and method 'onViewClicked'");
    target.mTvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The left, center and second right views only get click handling and are not written to any
    // fragment field.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_left, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_center, "method 'onViewClicked'");
    viewToolbarCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_two, "method 'onViewClicked'");
    viewToolbarRightTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSomeOneContainerFragment target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind call hit the check above.
    this.target = null;

    target.mTvToolbarRight = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so a view
    // that lives on does not keep the fragment reachable.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarCenter.setOnClickListener(null);
    viewToolbarCenter = null;
    viewToolbarRightTwo.setOnClickListener(null);
    viewToolbarRightTwo = null;
  }
}
