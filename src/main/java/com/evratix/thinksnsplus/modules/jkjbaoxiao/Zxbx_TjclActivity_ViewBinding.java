/*
 * Connects one screen's layout to the activity's fields and to its single onClick handler. The
 * two-argument constructor looks up each id under a root view, writes most of the found views into
 * the activity's fields, and gives each clickable view a debouncing listener that forwards the
 * tapped view to target.onClick. The one-argument constructor uses the window's decor view as that
 * root. Clickable views are also kept in fields of this class, because unbind() nulls the
 * activity's fields first and still needs a way to detach every listener afterwards. unbind()
 * works once; it clears target at its start, so a second call throws.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Binds Zxbx_TjclActivity's 172 view fields and sends the clicks of its 112 click ids to onClick;
 * unbind() undoes both.
 */
public class Zxbx_TjclActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared by unbind(), which treats null here as its
   * "already unbound" signal. It is non-null only between construction and the first unbind()
   * call. The click listeners never read this field; they hold the constructor's final target
   * parameter instead, so clearing it does not by itself stop clicks from reaching the activity.
   */
  public Zxbx_TjclActivity target;

  /**
   * Holds the back control only so its listener can be removed later. Unlike most clickable views,
   * it is never written into an activity field, so this is the binding's only reference to it and
   * unbind() must use it to detach the listener.
   */
  public View ll_common_backView;

  /**
   * Refers to the same object the constructor stores in target.tjcl_sfzzm. A separate copy is kept
   * because unbind() sets the activity's field to null before it reaches the listener-removal
   * block, and it can then detach the listener only through this field.
   */
  public View tjcl_sfzzmView;

  /**
   * Second of the two standalone clickable images bound before the numbered groups. Its jh
   * companion is bound into the activity as a plain field and has no counterpart here, because it
   * has no listener to remove.
   */
  public View tjcl_sfzfmView;

  /**
   * Like ll_common_backView, tjcl_xyb is bound only for clicks and is never written into the
   * activity. At unbind time this field is the only way to reach the view and clear its listener.
   */
  public View tjcl_xybView;

  /**
   * Nine fields, one for each of slots 1 to 9 of the zysfpjt group. Each points at the same view
   * as target.tjcl_zysfpjtN. The delete controls of these slots are stored further down under the
   * zysft prefix, not zysfpjt, because those are the ids the constructor looks up for them.
   */
  public View tjcl_zysfpjt1View;

  public View tjcl_zysfpjt2View;

  public View tjcl_zysfpjt3View;

  public View tjcl_zysfpjt4View;

  public View tjcl_zysfpjt5View;

  public View tjcl_zysfpjt6View;

  public View tjcl_zysfpjt7View;

  public View tjcl_zysfpjt8View;

  public View tjcl_zysfpjt9View;

  /**
   * The cyxjt slots 1 to 9. They are declared second here and detached second among the image
   * groups in unbind(), yet the constructor binds this group last. The order of field declarations
   * has no effect on behaviour; only the constructor's order decides which lookup fails first.
   */
  public View tjcl_cyxjt1View;

  public View tjcl_cyxjt2View;

  public View tjcl_cyxjt3View;

  public View tjcl_cyxjt4View;

  public View tjcl_cyxjt5View;

  public View tjcl_cyxjt6View;

  public View tjcl_cyxjt7View;

  public View tjcl_cyxjt8View;

  public View tjcl_cyxjt9View;

  /**
   * The zdzmt slots. The constructor binds this group first among the numbered groups, right after
   * the two standalone images. A missing zdzmt id therefore aborts the binding before any later
   * group has been looked up.
   */
  public View tjcl_zdzmt1View;

  public View tjcl_zdzmt2View;

  public View tjcl_zdzmt3View;

  public View tjcl_zdzmt4View;

  public View tjcl_zdzmt5View;

  public View tjcl_zdzmt6View;

  public View tjcl_zdzmt7View;

  public View tjcl_zdzmt8View;

  public View tjcl_zdzmt9View;

  /**
   * The blbgt slots 1 to 9. Each holds the image part of a slot whose delete control is stored in
   * the matching tjcl_blbgtN_deletView below and whose marker exists only as an activity field.
   */
  public View tjcl_blbgt1View;

  public View tjcl_blbgt2View;

  public View tjcl_blbgt3View;

  public View tjcl_blbgt4View;

  public View tjcl_blbgt5View;

  public View tjcl_blbgt6View;

  public View tjcl_blbgt7View;

  public View tjcl_blbgt8View;

  public View tjcl_blbgt9View;

  /**
   * The zyblt slots. They have the same shape as the other groups: each slot has an image, a
   * delete control and a marker, and only the first two need a stored reference here because only
   * they get listeners.
   */
  public View tjcl_zyblt1View;

  public View tjcl_zyblt2View;

  public View tjcl_zyblt3View;

  public View tjcl_zyblt4View;

  public View tjcl_zyblt5View;

  public View tjcl_zyblt6View;

  public View tjcl_zyblt7View;

  public View tjcl_zyblt8View;

  public View tjcl_zyblt9View;

  /**
   * The qtclt slots 1 to 9, the last image group declared. Their delete controls follow the zyblt
   * ones in the delete block below, at tjcl_qtclt1_deletView onward.
   */
  public View tjcl_qtclt1View;

  public View tjcl_qtclt2View;

  public View tjcl_qtclt3View;

  public View tjcl_qtclt4View;

  public View tjcl_qtclt5View;

  public View tjcl_qtclt6View;

  public View tjcl_qtclt7View;

  public View tjcl_qtclt8View;

  public View tjcl_qtclt9View;

  /**
   * The delete controls begin here, nine per group, in the order zdzmt, blbgt, cyxjt, zyblt,
   * qtclt, zysft. Each one is also written to the activity field whose name is this one without
   * the View suffix. unbind() detaches all of them only after every image listener has been
   * removed.
   */
  public View tjcl_zdzmt1_deletView;

  public View tjcl_zdzmt2_deletView;

  public View tjcl_zdzmt3_deletView;

  public View tjcl_zdzmt4_deletView;

  public View tjcl_zdzmt5_deletView;

  public View tjcl_zdzmt6_deletView;

  public View tjcl_zdzmt7_deletView;

  public View tjcl_zdzmt8_deletView;

  public View tjcl_zdzmt9_deletView;

  /**
   * The blbgt delete controls. Binding puts each one directly after its image and before its
   * marker, so the delete listener for slot N exists only if the slot's image lookup succeeded.
   */
  public View tjcl_blbgt1_deletView;

  public View tjcl_blbgt2_deletView;

  public View tjcl_blbgt3_deletView;

  public View tjcl_blbgt4_deletView;

  public View tjcl_blbgt5_deletView;

  public View tjcl_blbgt6_deletView;

  public View tjcl_blbgt7_deletView;

  public View tjcl_blbgt8_deletView;

  public View tjcl_blbgt9_deletView;

  /**
   * The cyxjt delete controls. The constructor binds them last among all delete controls, although
   * they are declared third here.
   */
  public View tjcl_cyxjt1_deletView;

  public View tjcl_cyxjt2_deletView;

  public View tjcl_cyxjt3_deletView;

  public View tjcl_cyxjt4_deletView;

  public View tjcl_cyxjt5_deletView;

  public View tjcl_cyxjt6_deletView;

  public View tjcl_cyxjt7_deletView;

  public View tjcl_cyxjt8_deletView;

  public View tjcl_cyxjt9_deletView;

  /**
   * The zyblt delete controls, one per slot. Each is reached by the id tjcl_zybltN_delet and
   * stored under the same name in the activity.
   */
  public View tjcl_zyblt1_deletView;

  public View tjcl_zyblt2_deletView;

  public View tjcl_zyblt3_deletView;

  public View tjcl_zyblt4_deletView;

  public View tjcl_zyblt5_deletView;

  public View tjcl_zyblt6_deletView;

  public View tjcl_zyblt7_deletView;

  public View tjcl_zyblt8_deletView;

  public View tjcl_zyblt9_deletView;

  /**
   * The qtclt delete controls. As with every other group, a tap on any of these calls the same
   * target.onClick that the qtclt images use.
   */
  public View tjcl_qtclt1_deletView;

  public View tjcl_qtclt2_deletView;

  public View tjcl_qtclt3_deletView;

  public View tjcl_qtclt4_deletView;

  public View tjcl_qtclt5_deletView;

  public View tjcl_qtclt6_deletView;

  public View tjcl_qtclt7_deletView;

  public View tjcl_qtclt8_deletView;

  public View tjcl_qtclt9_deletView;

  /**
   * The delete controls of the zysfpjt group. They are looked up by tjcl_zysftN_delet ids and
   * written to target.tjcl_zysftN_delet, so code that searches for zysfpjt-named delete views will
   * not find them. They are the last views unbind() detaches.
   */
  public View tjcl_zysft1_deletView;

  public View tjcl_zysft2_deletView;

  public View tjcl_zysft3_deletView;

  public View tjcl_zysft4_deletView;

  public View tjcl_zysft5_deletView;

  public View tjcl_zysft6_deletView;

  public View tjcl_zysft7_deletView;

  public View tjcl_zysft8_deletView;

  public View tjcl_zysft9_deletView;

  /**
   * Binds against the activity's whole window. The decor view contains whatever was set with
   * setContentView, so the layout must already be inflated when this runs; otherwise the first
   * required lookup, tjcl_sfzzm, throws.
   */
  @UiThread
  public Zxbx_TjclActivity_ViewBinding(Zxbx_TjclActivity target) {
    // Delegates so that this form follows exactly the same lookup, cast and listener sequence as a
    // caller that passes an explicit root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Zxbx_TjclActivity_ViewBinding(final Zxbx_TjclActivity target, View source) {
    // Stored before any lookup; unbind() later reads this field as its guard and clears it.
    this.target = target;

    // One scratch variable serves each clickable view in turn. After each block its value is kept
    // in the matching ...View field, so overwriting it for the next id loses nothing.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source. The quoted
    // text names both the field and the method so that the error message says which binding needed
    // the view.
    view = Utils.findRequiredView(source, R.id.tjcl_sfzzm, "field 'tjcl_sfzzm' and method 'onClick'");
    // castView checks the same object against ImageView and throws if the layout puts another
    // widget type under this id. The activity field and the view that gets the listener are one
    // object.
    target.tjcl_sfzzm = Utils.castView(view, R.id.tjcl_sfzzm, "field 'tjcl_sfzzm'", ImageView.class);
    // Kept for unbind(), which clears target.tjcl_sfzzm before it gets to this reference.
    tjcl_sfzzmView = view;
    // The library's DebouncingOnClickListener passes a click on to doClick only while its shared
    // enabled flag is set. It then clears the flag and posts the re-enable to the main thread, so
    // a second tap on any bound view before that post runs is dropped. For example, a quick double
    // tap on tjcl_sfzzm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target parameter, not this.target, so it
        // keeps calling the activity until unbind() removes the listener from the view. p0 is the
        // tapped view itself, and onClick must inspect it to tell this image apart from every
        // other source sharing the handler.
        target.onClick(p0);
      }
    });
    // The jh companion is looked up and cast in one call and gets no listener, so this binding
    // routes no clicks from it. It has no ...View field, so unbind() only nulls the activity
    // field.
    target.tjcl_sfzzmjh = Utils.findRequiredViewAsType(source, R.id.tjcl_sfzzmjh, "field 'tjcl_sfzzmjh'", ImageView.class);
    // The second standalone image goes through the same find, cast, store and listen steps as
    // tjcl_sfzzm. Its lookup runs only if the first image and its marker were found.
    view = Utils.findRequiredView(source, R.id.tjcl_sfzfm, "field 'tjcl_sfzfm' and method 'onClick'");
    target.tjcl_sfzfm = Utils.castView(view, R.id.tjcl_sfzfm, "field 'tjcl_sfzfm'", ImageView.class);
    tjcl_sfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Marker for the second standalone image; this is the last field bound before the numbered
    // groups start.
    target.tjcl_sfzfmjh = Utils.findRequiredViewAsType(source, R.id.tjcl_sfzfmjh, "field 'tjcl_sfzfmjh'", ImageView.class);
    // The numbered groups begin here. Each slot N runs three lookups in a fixed order: the image,
    // which is clickable; its _delet control, which is clickable; and its jh marker, which is a
    // field only. Each group of 9 slots therefore makes 27 required lookups and attaches 18
    // listeners. For zdzmt the ids run from tjcl_zdzmt1 to tjcl_zdzmt9jh.
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt1, "field 'tjcl_zdzmt1' and method 'onClick'");
    target.tjcl_zdzmt1 = Utils.castView(view, R.id.tjcl_zdzmt1, "field 'tjcl_zdzmt1'", ImageView.class);
    tjcl_zdzmt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete control shares onClick with its image. onClick can tell them apart only by the
    // view it receives, for example the object held in target.tjcl_zdzmt1_delet versus the one in
    // target.tjcl_zdzmt1.
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt1_delet, "field 'tjcl_zdzmt1_delet' and method 'onClick'");
    target.tjcl_zdzmt1_delet = Utils.castView(view, R.id.tjcl_zdzmt1_delet, "field 'tjcl_zdzmt1_delet'", ImageView.class);
    tjcl_zdzmt1_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Marker for slot 1. It is bound after the delete control, so a layout missing tjcl_zdzmt1jh
    // throws only after both listeners of slot 1 have been attached.
    target.tjcl_zdzmt1jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt1jh, "field 'tjcl_zdzmt1jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt2, "field 'tjcl_zdzmt2' and method 'onClick'");
    target.tjcl_zdzmt2 = Utils.castView(view, R.id.tjcl_zdzmt2, "field 'tjcl_zdzmt2'", ImageView.class);
    tjcl_zdzmt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt2_delet, "field 'tjcl_zdzmt2_delet' and method 'onClick'");
    target.tjcl_zdzmt2_delet = Utils.castView(view, R.id.tjcl_zdzmt2_delet, "field 'tjcl_zdzmt2_delet'", ImageView.class);
    tjcl_zdzmt2_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zdzmt2jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt2jh, "field 'tjcl_zdzmt2jh'", ImageView.class);
    // Slot 3 repeats the pattern. For example, a tap on its delete control calls target.onClick
    // with the object that is also held in target.tjcl_zdzmt3_delet and in tjcl_zdzmt3_deletView.
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt3, "field 'tjcl_zdzmt3' and method 'onClick'");
    target.tjcl_zdzmt3 = Utils.castView(view, R.id.tjcl_zdzmt3, "field 'tjcl_zdzmt3'", ImageView.class);
    tjcl_zdzmt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt3_delet, "field 'tjcl_zdzmt3_delet' and method 'onClick'");
    target.tjcl_zdzmt3_delet = Utils.castView(view, R.id.tjcl_zdzmt3_delet, "field 'tjcl_zdzmt3_delet'", ImageView.class);
    tjcl_zdzmt3_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zdzmt3jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt3jh, "field 'tjcl_zdzmt3jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt4, "field 'tjcl_zdzmt4' and method 'onClick'");
    target.tjcl_zdzmt4 = Utils.castView(view, R.id.tjcl_zdzmt4, "field 'tjcl_zdzmt4'", ImageView.class);
    tjcl_zdzmt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt4_delet, "field 'tjcl_zdzmt4_delet' and method 'onClick'");
    target.tjcl_zdzmt4_delet = Utils.castView(view, R.id.tjcl_zdzmt4_delet, "field 'tjcl_zdzmt4_delet'", ImageView.class);
    tjcl_zdzmt4_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zdzmt4jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt4jh, "field 'tjcl_zdzmt4jh'", ImageView.class);
    // Slot 5 of zdzmt. Its lookups are the 13th, 14th and 15th of this group, counting three per
    // slot: (5 − 1) × 3 + 1 = 13.
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt5, "field 'tjcl_zdzmt5' and method 'onClick'");
    target.tjcl_zdzmt5 = Utils.castView(view, R.id.tjcl_zdzmt5, "field 'tjcl_zdzmt5'", ImageView.class);
    tjcl_zdzmt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt5_delet, "field 'tjcl_zdzmt5_delet' and method 'onClick'");
    target.tjcl_zdzmt5_delet = Utils.castView(view, R.id.tjcl_zdzmt5_delet, "field 'tjcl_zdzmt5_delet'", ImageView.class);
    tjcl_zdzmt5_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zdzmt5jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt5jh, "field 'tjcl_zdzmt5jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt6, "field 'tjcl_zdzmt6' and method 'onClick'");
    target.tjcl_zdzmt6 = Utils.castView(view, R.id.tjcl_zdzmt6, "field 'tjcl_zdzmt6'", ImageView.class);
    tjcl_zdzmt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt6_delet, "field 'tjcl_zdzmt6_delet' and method 'onClick'");
    target.tjcl_zdzmt6_delet = Utils.castView(view, R.id.tjcl_zdzmt6_delet, "field 'tjcl_zdzmt6_delet'", ImageView.class);
    tjcl_zdzmt6_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zdzmt6jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt6jh, "field 'tjcl_zdzmt6jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt7, "field 'tjcl_zdzmt7' and method 'onClick'");
    target.tjcl_zdzmt7 = Utils.castView(view, R.id.tjcl_zdzmt7, "field 'tjcl_zdzmt7'", ImageView.class);
    tjcl_zdzmt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt7_delet, "field 'tjcl_zdzmt7_delet' and method 'onClick'");
    target.tjcl_zdzmt7_delet = Utils.castView(view, R.id.tjcl_zdzmt7_delet, "field 'tjcl_zdzmt7_delet'", ImageView.class);
    tjcl_zdzmt7_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zdzmt7jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt7jh, "field 'tjcl_zdzmt7jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt8, "field 'tjcl_zdzmt8' and method 'onClick'");
    target.tjcl_zdzmt8 = Utils.castView(view, R.id.tjcl_zdzmt8, "field 'tjcl_zdzmt8'", ImageView.class);
    tjcl_zdzmt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt8_delet, "field 'tjcl_zdzmt8_delet' and method 'onClick'");
    target.tjcl_zdzmt8_delet = Utils.castView(view, R.id.tjcl_zdzmt8_delet, "field 'tjcl_zdzmt8_delet'", ImageView.class);
    tjcl_zdzmt8_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zdzmt8jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt8jh, "field 'tjcl_zdzmt8jh'", ImageView.class);
    // The last zdzmt slot. After its marker line, the group has made 27 lookups and attached 18
    // listeners.
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt9, "field 'tjcl_zdzmt9' and method 'onClick'");
    target.tjcl_zdzmt9 = Utils.castView(view, R.id.tjcl_zdzmt9, "field 'tjcl_zdzmt9'", ImageView.class);
    tjcl_zdzmt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zdzmt9_delet, "field 'tjcl_zdzmt9_delet' and method 'onClick'");
    target.tjcl_zdzmt9_delet = Utils.castView(view, R.id.tjcl_zdzmt9_delet, "field 'tjcl_zdzmt9_delet'", ImageView.class);
    tjcl_zdzmt9_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This completes zdzmt; together with the standalone images, 31 activity fields have now been
    // written (4 + 27).
    target.tjcl_zdzmt9jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzmt9jh, "field 'tjcl_zdzmt9jh'", ImageView.class);
    // The zysfpjt group. Its image ids follow the zysfpjtN pattern, but each slot's delete id is
    // tjcl_zysftN_delet, with a shorter prefix, and both the target field and the stored
    // tjcl_zysftN_deletView use that shorter name. Renaming an id in the layout means changing
    // both the R.id reference and the description string here.
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt1, "field 'tjcl_zysfpjt1' and method 'onClick'");
    target.tjcl_zysfpjt1 = Utils.castView(view, R.id.tjcl_zysfpjt1, "field 'tjcl_zysfpjt1'", ImageView.class);
    tjcl_zysfpjt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete control of zysfpjt slot 1, reached under the zysft prefix. Like every delete
    // control, it forwards to the same onClick as its image.
    view = Utils.findRequiredView(source, R.id.tjcl_zysft1_delet, "field 'tjcl_zysft1_delet' and method 'onClick'");
    target.tjcl_zysft1_delet = Utils.castView(view, R.id.tjcl_zysft1_delet, "field 'tjcl_zysft1_delet'", ImageView.class);
    tjcl_zysft1_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The marker ids go back to the long prefix, tjcl_zysfpjtNjh, so each slot of this group mixes
    // both spellings.
    target.tjcl_zysfpjt1jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt1jh, "field 'tjcl_zysfpjt1jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt2, "field 'tjcl_zysfpjt2' and method 'onClick'");
    target.tjcl_zysfpjt2 = Utils.castView(view, R.id.tjcl_zysfpjt2, "field 'tjcl_zysfpjt2'", ImageView.class);
    tjcl_zysfpjt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft2_delet, "field 'tjcl_zysft2_delet' and method 'onClick'");
    target.tjcl_zysft2_delet = Utils.castView(view, R.id.tjcl_zysft2_delet, "field 'tjcl_zysft2_delet'", ImageView.class);
    tjcl_zysft2_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zysfpjt2jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt2jh, "field 'tjcl_zysfpjt2jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt3, "field 'tjcl_zysfpjt3' and method 'onClick'");
    target.tjcl_zysfpjt3 = Utils.castView(view, R.id.tjcl_zysfpjt3, "field 'tjcl_zysfpjt3'", ImageView.class);
    tjcl_zysfpjt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft3_delet, "field 'tjcl_zysft3_delet' and method 'onClick'");
    target.tjcl_zysft3_delet = Utils.castView(view, R.id.tjcl_zysft3_delet, "field 'tjcl_zysft3_delet'", ImageView.class);
    tjcl_zysft3_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zysfpjt3jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt3jh, "field 'tjcl_zysfpjt3jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt4, "field 'tjcl_zysfpjt4' and method 'onClick'");
    target.tjcl_zysfpjt4 = Utils.castView(view, R.id.tjcl_zysfpjt4, "field 'tjcl_zysfpjt4'", ImageView.class);
    tjcl_zysfpjt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft4_delet, "field 'tjcl_zysft4_delet' and method 'onClick'");
    target.tjcl_zysft4_delet = Utils.castView(view, R.id.tjcl_zysft4_delet, "field 'tjcl_zysft4_delet'", ImageView.class);
    tjcl_zysft4_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zysfpjt4jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt4jh, "field 'tjcl_zysfpjt4jh'", ImageView.class);
    // Slot 5 of zysfpjt looks up tjcl_zysfpjt5, tjcl_zysft5_delet and tjcl_zysfpjt5jh, in that
    // order, mirroring the other slots.
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt5, "field 'tjcl_zysfpjt5' and method 'onClick'");
    target.tjcl_zysfpjt5 = Utils.castView(view, R.id.tjcl_zysfpjt5, "field 'tjcl_zysfpjt5'", ImageView.class);
    tjcl_zysfpjt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft5_delet, "field 'tjcl_zysft5_delet' and method 'onClick'");
    target.tjcl_zysft5_delet = Utils.castView(view, R.id.tjcl_zysft5_delet, "field 'tjcl_zysft5_delet'", ImageView.class);
    tjcl_zysft5_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zysfpjt5jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt5jh, "field 'tjcl_zysfpjt5jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt6, "field 'tjcl_zysfpjt6' and method 'onClick'");
    target.tjcl_zysfpjt6 = Utils.castView(view, R.id.tjcl_zysfpjt6, "field 'tjcl_zysfpjt6'", ImageView.class);
    tjcl_zysfpjt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft6_delet, "field 'tjcl_zysft6_delet' and method 'onClick'");
    target.tjcl_zysft6_delet = Utils.castView(view, R.id.tjcl_zysft6_delet, "field 'tjcl_zysft6_delet'", ImageView.class);
    tjcl_zysft6_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zysfpjt6jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt6jh, "field 'tjcl_zysfpjt6jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt7, "field 'tjcl_zysfpjt7' and method 'onClick'");
    target.tjcl_zysfpjt7 = Utils.castView(view, R.id.tjcl_zysfpjt7, "field 'tjcl_zysfpjt7'", ImageView.class);
    tjcl_zysfpjt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft7_delet, "field 'tjcl_zysft7_delet' and method 'onClick'");
    target.tjcl_zysft7_delet = Utils.castView(view, R.id.tjcl_zysft7_delet, "field 'tjcl_zysft7_delet'", ImageView.class);
    tjcl_zysft7_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zysfpjt7jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt7jh, "field 'tjcl_zysfpjt7jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt8, "field 'tjcl_zysfpjt8' and method 'onClick'");
    target.tjcl_zysfpjt8 = Utils.castView(view, R.id.tjcl_zysfpjt8, "field 'tjcl_zysfpjt8'", ImageView.class);
    tjcl_zysfpjt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft8_delet, "field 'tjcl_zysft8_delet' and method 'onClick'");
    target.tjcl_zysft8_delet = Utils.castView(view, R.id.tjcl_zysft8_delet, "field 'tjcl_zysft8_delet'", ImageView.class);
    tjcl_zysft8_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zysfpjt8jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt8jh, "field 'tjcl_zysfpjt8jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zysfpjt9, "field 'tjcl_zysfpjt9' and method 'onClick'");
    target.tjcl_zysfpjt9 = Utils.castView(view, R.id.tjcl_zysfpjt9, "field 'tjcl_zysfpjt9'", ImageView.class);
    tjcl_zysfpjt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zysft9_delet, "field 'tjcl_zysft9_delet' and method 'onClick'");
    target.tjcl_zysft9_delet = Utils.castView(view, R.id.tjcl_zysft9_delet, "field 'tjcl_zysft9_delet'", ImageView.class);
    tjcl_zysft9_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last zysfpjt marker. After this line the group has made its 27 lookups and attached its
    // 18 listeners.
    target.tjcl_zysfpjt9jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpjt9jh, "field 'tjcl_zysfpjt9jh'", ImageView.class);
    // The blbgt group uses the same three-step slot sequence. A missing id here throws after the
    // zdzmt and zysfpjt listeners are already attached to their views.
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt1, "field 'tjcl_blbgt1' and method 'onClick'");
    target.tjcl_blbgt1 = Utils.castView(view, R.id.tjcl_blbgt1, "field 'tjcl_blbgt1'", ImageView.class);
    tjcl_blbgt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The blbgt delete for slot 1. The stored tjcl_blbgt1_deletView lets unbind() reach it after
    // target.tjcl_blbgt1_delet has been set to null.
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt1_delet, "field 'tjcl_blbgt1_delet' and method 'onClick'");
    target.tjcl_blbgt1_delet = Utils.castView(view, R.id.tjcl_blbgt1_delet, "field 'tjcl_blbgt1_delet'", ImageView.class);
    tjcl_blbgt1_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The slot-1 marker is bound with its type check built in. A non-ImageView under this id
    // throws here, before slot 2 is looked up.
    target.tjcl_blbgt1jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt1jh, "field 'tjcl_blbgt1jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt2, "field 'tjcl_blbgt2' and method 'onClick'");
    target.tjcl_blbgt2 = Utils.castView(view, R.id.tjcl_blbgt2, "field 'tjcl_blbgt2'", ImageView.class);
    tjcl_blbgt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt2_delet, "field 'tjcl_blbgt2_delet' and method 'onClick'");
    target.tjcl_blbgt2_delet = Utils.castView(view, R.id.tjcl_blbgt2_delet, "field 'tjcl_blbgt2_delet'", ImageView.class);
    tjcl_blbgt2_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_blbgt2jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt2jh, "field 'tjcl_blbgt2jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt3, "field 'tjcl_blbgt3' and method 'onClick'");
    target.tjcl_blbgt3 = Utils.castView(view, R.id.tjcl_blbgt3, "field 'tjcl_blbgt3'", ImageView.class);
    tjcl_blbgt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt3_delet, "field 'tjcl_blbgt3_delet' and method 'onClick'");
    target.tjcl_blbgt3_delet = Utils.castView(view, R.id.tjcl_blbgt3_delet, "field 'tjcl_blbgt3_delet'", ImageView.class);
    tjcl_blbgt3_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_blbgt3jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt3jh, "field 'tjcl_blbgt3jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt4, "field 'tjcl_blbgt4' and method 'onClick'");
    target.tjcl_blbgt4 = Utils.castView(view, R.id.tjcl_blbgt4, "field 'tjcl_blbgt4'", ImageView.class);
    tjcl_blbgt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt4_delet, "field 'tjcl_blbgt4_delet' and method 'onClick'");
    target.tjcl_blbgt4_delet = Utils.castView(view, R.id.tjcl_blbgt4_delet, "field 'tjcl_blbgt4_delet'", ImageView.class);
    tjcl_blbgt4_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_blbgt4jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt4jh, "field 'tjcl_blbgt4jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt5, "field 'tjcl_blbgt5' and method 'onClick'");
    target.tjcl_blbgt5 = Utils.castView(view, R.id.tjcl_blbgt5, "field 'tjcl_blbgt5'", ImageView.class);
    tjcl_blbgt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt5_delet, "field 'tjcl_blbgt5_delet' and method 'onClick'");
    target.tjcl_blbgt5_delet = Utils.castView(view, R.id.tjcl_blbgt5_delet, "field 'tjcl_blbgt5_delet'", ImageView.class);
    tjcl_blbgt5_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_blbgt5jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt5jh, "field 'tjcl_blbgt5jh'", ImageView.class);
    // Slot 6 of blbgt. Its listeners are the 11th and 12th of the group, two per slot: (6 − 1) × 2
    // + 1 = 11.
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt6, "field 'tjcl_blbgt6' and method 'onClick'");
    target.tjcl_blbgt6 = Utils.castView(view, R.id.tjcl_blbgt6, "field 'tjcl_blbgt6'", ImageView.class);
    tjcl_blbgt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt6_delet, "field 'tjcl_blbgt6_delet' and method 'onClick'");
    target.tjcl_blbgt6_delet = Utils.castView(view, R.id.tjcl_blbgt6_delet, "field 'tjcl_blbgt6_delet'", ImageView.class);
    tjcl_blbgt6_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_blbgt6jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt6jh, "field 'tjcl_blbgt6jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt7, "field 'tjcl_blbgt7' and method 'onClick'");
    target.tjcl_blbgt7 = Utils.castView(view, R.id.tjcl_blbgt7, "field 'tjcl_blbgt7'", ImageView.class);
    tjcl_blbgt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt7_delet, "field 'tjcl_blbgt7_delet' and method 'onClick'");
    target.tjcl_blbgt7_delet = Utils.castView(view, R.id.tjcl_blbgt7_delet, "field 'tjcl_blbgt7_delet'", ImageView.class);
    tjcl_blbgt7_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_blbgt7jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt7jh, "field 'tjcl_blbgt7jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt8, "field 'tjcl_blbgt8' and method 'onClick'");
    target.tjcl_blbgt8 = Utils.castView(view, R.id.tjcl_blbgt8, "field 'tjcl_blbgt8'", ImageView.class);
    tjcl_blbgt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt8_delet, "field 'tjcl_blbgt8_delet' and method 'onClick'");
    target.tjcl_blbgt8_delet = Utils.castView(view, R.id.tjcl_blbgt8_delet, "field 'tjcl_blbgt8_delet'", ImageView.class);
    tjcl_blbgt8_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_blbgt8jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt8jh, "field 'tjcl_blbgt8jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt9, "field 'tjcl_blbgt9' and method 'onClick'");
    target.tjcl_blbgt9 = Utils.castView(view, R.id.tjcl_blbgt9, "field 'tjcl_blbgt9'", ImageView.class);
    tjcl_blbgt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_blbgt9_delet, "field 'tjcl_blbgt9_delet' and method 'onClick'");
    target.tjcl_blbgt9_delet = Utils.castView(view, R.id.tjcl_blbgt9_delet, "field 'tjcl_blbgt9_delet'", ImageView.class);
    tjcl_blbgt9_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last blbgt marker. After this line three of the six numbered groups are bound: 81 slot
    // fields plus the 4 standalone ones.
    target.tjcl_blbgt9jh = Utils.findRequiredViewAsType(source, R.id.tjcl_blbgt9jh, "field 'tjcl_blbgt9jh'", ImageView.class);
    // The zyblt group. Its ids, field names and stored references all share the zyblt prefix,
    // without the mixed spelling of zysfpjt.
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt1, "field 'tjcl_zyblt1' and method 'onClick'");
    target.tjcl_zyblt1 = Utils.castView(view, R.id.tjcl_zyblt1, "field 'tjcl_zyblt1'", ImageView.class);
    tjcl_zyblt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The zyblt slot-1 delete control gets its own listener, which is also the shared onClick
    // path.
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt1_delet, "field 'tjcl_zyblt1_delet' and method 'onClick'");
    target.tjcl_zyblt1_delet = Utils.castView(view, R.id.tjcl_zyblt1_delet, "field 'tjcl_zyblt1_delet'", ImageView.class);
    tjcl_zyblt1_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each zyblt marker stays a plain ImageView field with no listener, so a tap on it leads to no
    // onClick call from this binding.
    target.tjcl_zyblt1jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt1jh, "field 'tjcl_zyblt1jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt2, "field 'tjcl_zyblt2' and method 'onClick'");
    target.tjcl_zyblt2 = Utils.castView(view, R.id.tjcl_zyblt2, "field 'tjcl_zyblt2'", ImageView.class);
    tjcl_zyblt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt2_delet, "field 'tjcl_zyblt2_delet' and method 'onClick'");
    target.tjcl_zyblt2_delet = Utils.castView(view, R.id.tjcl_zyblt2_delet, "field 'tjcl_zyblt2_delet'", ImageView.class);
    tjcl_zyblt2_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zyblt2jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt2jh, "field 'tjcl_zyblt2jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt3, "field 'tjcl_zyblt3' and method 'onClick'");
    target.tjcl_zyblt3 = Utils.castView(view, R.id.tjcl_zyblt3, "field 'tjcl_zyblt3'", ImageView.class);
    tjcl_zyblt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt3_delet, "field 'tjcl_zyblt3_delet' and method 'onClick'");
    target.tjcl_zyblt3_delet = Utils.castView(view, R.id.tjcl_zyblt3_delet, "field 'tjcl_zyblt3_delet'", ImageView.class);
    tjcl_zyblt3_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zyblt3jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt3jh, "field 'tjcl_zyblt3jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt4, "field 'tjcl_zyblt4' and method 'onClick'");
    target.tjcl_zyblt4 = Utils.castView(view, R.id.tjcl_zyblt4, "field 'tjcl_zyblt4'", ImageView.class);
    tjcl_zyblt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt4_delet, "field 'tjcl_zyblt4_delet' and method 'onClick'");
    target.tjcl_zyblt4_delet = Utils.castView(view, R.id.tjcl_zyblt4_delet, "field 'tjcl_zyblt4_delet'", ImageView.class);
    tjcl_zyblt4_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zyblt4jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt4jh, "field 'tjcl_zyblt4jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt5, "field 'tjcl_zyblt5' and method 'onClick'");
    target.tjcl_zyblt5 = Utils.castView(view, R.id.tjcl_zyblt5, "field 'tjcl_zyblt5'", ImageView.class);
    tjcl_zyblt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt5_delet, "field 'tjcl_zyblt5_delet' and method 'onClick'");
    target.tjcl_zyblt5_delet = Utils.castView(view, R.id.tjcl_zyblt5_delet, "field 'tjcl_zyblt5_delet'", ImageView.class);
    tjcl_zyblt5_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zyblt5jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt5jh, "field 'tjcl_zyblt5jh'", ImageView.class);
    // Slot 6 of zyblt follows the same image, delete, marker order; changing that order would
    // change which lookup fails first but nothing else.
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt6, "field 'tjcl_zyblt6' and method 'onClick'");
    target.tjcl_zyblt6 = Utils.castView(view, R.id.tjcl_zyblt6, "field 'tjcl_zyblt6'", ImageView.class);
    tjcl_zyblt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt6_delet, "field 'tjcl_zyblt6_delet' and method 'onClick'");
    target.tjcl_zyblt6_delet = Utils.castView(view, R.id.tjcl_zyblt6_delet, "field 'tjcl_zyblt6_delet'", ImageView.class);
    tjcl_zyblt6_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zyblt6jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt6jh, "field 'tjcl_zyblt6jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt7, "field 'tjcl_zyblt7' and method 'onClick'");
    target.tjcl_zyblt7 = Utils.castView(view, R.id.tjcl_zyblt7, "field 'tjcl_zyblt7'", ImageView.class);
    tjcl_zyblt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt7_delet, "field 'tjcl_zyblt7_delet' and method 'onClick'");
    target.tjcl_zyblt7_delet = Utils.castView(view, R.id.tjcl_zyblt7_delet, "field 'tjcl_zyblt7_delet'", ImageView.class);
    tjcl_zyblt7_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zyblt7jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt7jh, "field 'tjcl_zyblt7jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt8, "field 'tjcl_zyblt8' and method 'onClick'");
    target.tjcl_zyblt8 = Utils.castView(view, R.id.tjcl_zyblt8, "field 'tjcl_zyblt8'", ImageView.class);
    tjcl_zyblt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt8_delet, "field 'tjcl_zyblt8_delet' and method 'onClick'");
    target.tjcl_zyblt8_delet = Utils.castView(view, R.id.tjcl_zyblt8_delet, "field 'tjcl_zyblt8_delet'", ImageView.class);
    tjcl_zyblt8_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_zyblt8jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt8jh, "field 'tjcl_zyblt8jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt9, "field 'tjcl_zyblt9' and method 'onClick'");
    target.tjcl_zyblt9 = Utils.castView(view, R.id.tjcl_zyblt9, "field 'tjcl_zyblt9'", ImageView.class);
    tjcl_zyblt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_zyblt9_delet, "field 'tjcl_zyblt9_delet' and method 'onClick'");
    target.tjcl_zyblt9_delet = Utils.castView(view, R.id.tjcl_zyblt9_delet, "field 'tjcl_zyblt9_delet'", ImageView.class);
    tjcl_zyblt9_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last zyblt marker; the group has now added its 27 fields to the activity.
    target.tjcl_zyblt9jh = Utils.findRequiredViewAsType(source, R.id.tjcl_zyblt9jh, "field 'tjcl_zyblt9jh'", ImageView.class);
    // The qtclt group. Each of its delete controls is stored here and in the activity under the
    // matching qtcltN_delet name.
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt1, "field 'tjcl_qtclt1' and method 'onClick'");
    target.tjcl_qtclt1 = Utils.castView(view, R.id.tjcl_qtclt1, "field 'tjcl_qtclt1'", ImageView.class);
    tjcl_qtclt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The qtclt slot-1 delete control. Any tap on it is subject to the same shared debounce as
    // every other bound view.
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt1_delet, "field 'tjcl_qtclt1_delet' and method 'onClick'");
    target.tjcl_qtclt1_delet = Utils.castView(view, R.id.tjcl_qtclt1_delet, "field 'tjcl_qtclt1_delet'", ImageView.class);
    tjcl_qtclt1_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The qtclt slot-1 marker is bound as a field only, like every jh view.
    target.tjcl_qtclt1jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt1jh, "field 'tjcl_qtclt1jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt2, "field 'tjcl_qtclt2' and method 'onClick'");
    target.tjcl_qtclt2 = Utils.castView(view, R.id.tjcl_qtclt2, "field 'tjcl_qtclt2'", ImageView.class);
    tjcl_qtclt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt2_delet, "field 'tjcl_qtclt2_delet' and method 'onClick'");
    target.tjcl_qtclt2_delet = Utils.castView(view, R.id.tjcl_qtclt2_delet, "field 'tjcl_qtclt2_delet'", ImageView.class);
    tjcl_qtclt2_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_qtclt2jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt2jh, "field 'tjcl_qtclt2jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt3, "field 'tjcl_qtclt3' and method 'onClick'");
    target.tjcl_qtclt3 = Utils.castView(view, R.id.tjcl_qtclt3, "field 'tjcl_qtclt3'", ImageView.class);
    tjcl_qtclt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt3_delet, "field 'tjcl_qtclt3_delet' and method 'onClick'");
    target.tjcl_qtclt3_delet = Utils.castView(view, R.id.tjcl_qtclt3_delet, "field 'tjcl_qtclt3_delet'", ImageView.class);
    tjcl_qtclt3_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_qtclt3jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt3jh, "field 'tjcl_qtclt3jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt4, "field 'tjcl_qtclt4' and method 'onClick'");
    target.tjcl_qtclt4 = Utils.castView(view, R.id.tjcl_qtclt4, "field 'tjcl_qtclt4'", ImageView.class);
    tjcl_qtclt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt4_delet, "field 'tjcl_qtclt4_delet' and method 'onClick'");
    target.tjcl_qtclt4_delet = Utils.castView(view, R.id.tjcl_qtclt4_delet, "field 'tjcl_qtclt4_delet'", ImageView.class);
    tjcl_qtclt4_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_qtclt4jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt4jh, "field 'tjcl_qtclt4jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt5, "field 'tjcl_qtclt5' and method 'onClick'");
    target.tjcl_qtclt5 = Utils.castView(view, R.id.tjcl_qtclt5, "field 'tjcl_qtclt5'", ImageView.class);
    tjcl_qtclt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt5_delet, "field 'tjcl_qtclt5_delet' and method 'onClick'");
    target.tjcl_qtclt5_delet = Utils.castView(view, R.id.tjcl_qtclt5_delet, "field 'tjcl_qtclt5_delet'", ImageView.class);
    tjcl_qtclt5_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_qtclt5jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt5jh, "field 'tjcl_qtclt5jh'", ImageView.class);
    // Slot 6 of qtclt. By this point the constructor has attached 4 + 4 × 18 + 10 = 86 listeners:
    // four standalone, four full groups, and five slots of qtclt at two each.
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt6, "field 'tjcl_qtclt6' and method 'onClick'");
    target.tjcl_qtclt6 = Utils.castView(view, R.id.tjcl_qtclt6, "field 'tjcl_qtclt6'", ImageView.class);
    tjcl_qtclt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt6_delet, "field 'tjcl_qtclt6_delet' and method 'onClick'");
    target.tjcl_qtclt6_delet = Utils.castView(view, R.id.tjcl_qtclt6_delet, "field 'tjcl_qtclt6_delet'", ImageView.class);
    tjcl_qtclt6_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_qtclt6jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt6jh, "field 'tjcl_qtclt6jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt7, "field 'tjcl_qtclt7' and method 'onClick'");
    target.tjcl_qtclt7 = Utils.castView(view, R.id.tjcl_qtclt7, "field 'tjcl_qtclt7'", ImageView.class);
    tjcl_qtclt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt7_delet, "field 'tjcl_qtclt7_delet' and method 'onClick'");
    target.tjcl_qtclt7_delet = Utils.castView(view, R.id.tjcl_qtclt7_delet, "field 'tjcl_qtclt7_delet'", ImageView.class);
    tjcl_qtclt7_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_qtclt7jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt7jh, "field 'tjcl_qtclt7jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt8, "field 'tjcl_qtclt8' and method 'onClick'");
    target.tjcl_qtclt8 = Utils.castView(view, R.id.tjcl_qtclt8, "field 'tjcl_qtclt8'", ImageView.class);
    tjcl_qtclt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt8_delet, "field 'tjcl_qtclt8_delet' and method 'onClick'");
    target.tjcl_qtclt8_delet = Utils.castView(view, R.id.tjcl_qtclt8_delet, "field 'tjcl_qtclt8_delet'", ImageView.class);
    tjcl_qtclt8_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_qtclt8jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt8jh, "field 'tjcl_qtclt8jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt9, "field 'tjcl_qtclt9' and method 'onClick'");
    target.tjcl_qtclt9 = Utils.castView(view, R.id.tjcl_qtclt9, "field 'tjcl_qtclt9'", ImageView.class);
    tjcl_qtclt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_qtclt9_delet, "field 'tjcl_qtclt9_delet' and method 'onClick'");
    target.tjcl_qtclt9_delet = Utils.castView(view, R.id.tjcl_qtclt9_delet, "field 'tjcl_qtclt9_delet'", ImageView.class);
    tjcl_qtclt9_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last qtclt marker. Five numbered groups are now complete.
    target.tjcl_qtclt9jh = Utils.findRequiredViewAsType(source, R.id.tjcl_qtclt9jh, "field 'tjcl_qtclt9jh'", ImageView.class);
    // The cyxjt group is bound last, although its fields are declared second, so binding order
    // follows the list of lookups, not the field order.
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt1, "field 'tjcl_cyxjt1' and method 'onClick'");
    target.tjcl_cyxjt1 = Utils.castView(view, R.id.tjcl_cyxjt1, "field 'tjcl_cyxjt1'", ImageView.class);
    tjcl_cyxjt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cyxjt slot-1 delete control. It will be detached near the end of unbind(), among the
    // delete controls, not next to its image.
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt1_delet, "field 'tjcl_cyxjt1_delet' and method 'onClick'");
    target.tjcl_cyxjt1_delet = Utils.castView(view, R.id.tjcl_cyxjt1_delet, "field 'tjcl_cyxjt1_delet'", ImageView.class);
    tjcl_cyxjt1_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cyxjt slot-1 marker, bound without a listener.
    target.tjcl_cyxjt1jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt1jh, "field 'tjcl_cyxjt1jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt2, "field 'tjcl_cyxjt2' and method 'onClick'");
    target.tjcl_cyxjt2 = Utils.castView(view, R.id.tjcl_cyxjt2, "field 'tjcl_cyxjt2'", ImageView.class);
    tjcl_cyxjt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt2_delet, "field 'tjcl_cyxjt2_delet' and method 'onClick'");
    target.tjcl_cyxjt2_delet = Utils.castView(view, R.id.tjcl_cyxjt2_delet, "field 'tjcl_cyxjt2_delet'", ImageView.class);
    tjcl_cyxjt2_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_cyxjt2jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt2jh, "field 'tjcl_cyxjt2jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt3, "field 'tjcl_cyxjt3' and method 'onClick'");
    target.tjcl_cyxjt3 = Utils.castView(view, R.id.tjcl_cyxjt3, "field 'tjcl_cyxjt3'", ImageView.class);
    tjcl_cyxjt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt3_delet, "field 'tjcl_cyxjt3_delet' and method 'onClick'");
    target.tjcl_cyxjt3_delet = Utils.castView(view, R.id.tjcl_cyxjt3_delet, "field 'tjcl_cyxjt3_delet'", ImageView.class);
    tjcl_cyxjt3_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_cyxjt3jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt3jh, "field 'tjcl_cyxjt3jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt4, "field 'tjcl_cyxjt4' and method 'onClick'");
    target.tjcl_cyxjt4 = Utils.castView(view, R.id.tjcl_cyxjt4, "field 'tjcl_cyxjt4'", ImageView.class);
    tjcl_cyxjt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt4_delet, "field 'tjcl_cyxjt4_delet' and method 'onClick'");
    target.tjcl_cyxjt4_delet = Utils.castView(view, R.id.tjcl_cyxjt4_delet, "field 'tjcl_cyxjt4_delet'", ImageView.class);
    tjcl_cyxjt4_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_cyxjt4jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt4jh, "field 'tjcl_cyxjt4jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt5, "field 'tjcl_cyxjt5' and method 'onClick'");
    target.tjcl_cyxjt5 = Utils.castView(view, R.id.tjcl_cyxjt5, "field 'tjcl_cyxjt5'", ImageView.class);
    tjcl_cyxjt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt5_delet, "field 'tjcl_cyxjt5_delet' and method 'onClick'");
    target.tjcl_cyxjt5_delet = Utils.castView(view, R.id.tjcl_cyxjt5_delet, "field 'tjcl_cyxjt5_delet'", ImageView.class);
    tjcl_cyxjt5_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_cyxjt5jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt5jh, "field 'tjcl_cyxjt5jh'", ImageView.class);
    // Slot 6 of cyxjt. Its ids are tjcl_cyxjt6, tjcl_cyxjt6_delet and tjcl_cyxjt6jh.
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt6, "field 'tjcl_cyxjt6' and method 'onClick'");
    target.tjcl_cyxjt6 = Utils.castView(view, R.id.tjcl_cyxjt6, "field 'tjcl_cyxjt6'", ImageView.class);
    tjcl_cyxjt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt6_delet, "field 'tjcl_cyxjt6_delet' and method 'onClick'");
    target.tjcl_cyxjt6_delet = Utils.castView(view, R.id.tjcl_cyxjt6_delet, "field 'tjcl_cyxjt6_delet'", ImageView.class);
    tjcl_cyxjt6_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_cyxjt6jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt6jh, "field 'tjcl_cyxjt6jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt7, "field 'tjcl_cyxjt7' and method 'onClick'");
    target.tjcl_cyxjt7 = Utils.castView(view, R.id.tjcl_cyxjt7, "field 'tjcl_cyxjt7'", ImageView.class);
    tjcl_cyxjt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt7_delet, "field 'tjcl_cyxjt7_delet' and method 'onClick'");
    target.tjcl_cyxjt7_delet = Utils.castView(view, R.id.tjcl_cyxjt7_delet, "field 'tjcl_cyxjt7_delet'", ImageView.class);
    tjcl_cyxjt7_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_cyxjt7jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt7jh, "field 'tjcl_cyxjt7jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt8, "field 'tjcl_cyxjt8' and method 'onClick'");
    target.tjcl_cyxjt8 = Utils.castView(view, R.id.tjcl_cyxjt8, "field 'tjcl_cyxjt8'", ImageView.class);
    tjcl_cyxjt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt8_delet, "field 'tjcl_cyxjt8_delet' and method 'onClick'");
    target.tjcl_cyxjt8_delet = Utils.castView(view, R.id.tjcl_cyxjt8_delet, "field 'tjcl_cyxjt8_delet'", ImageView.class);
    tjcl_cyxjt8_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tjcl_cyxjt8jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt8jh, "field 'tjcl_cyxjt8jh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt9, "field 'tjcl_cyxjt9' and method 'onClick'");
    target.tjcl_cyxjt9 = Utils.castView(view, R.id.tjcl_cyxjt9, "field 'tjcl_cyxjt9'", ImageView.class);
    tjcl_cyxjt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_cyxjt9_delet, "field 'tjcl_cyxjt9_delet' and method 'onClick'");
    target.tjcl_cyxjt9_delet = Utils.castView(view, R.id.tjcl_cyxjt9_delet, "field 'tjcl_cyxjt9_delet'", ImageView.class);
    tjcl_cyxjt9_deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last numbered marker. The six groups have now written 6 × 27 = 162 activity fields, and
    // together with the 4 standalone fields that makes 166 so far.
    target.tjcl_cyxjt9jh = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjt9jh, "field 'tjcl_cyxjt9jh'", ImageView.class);
    // Six RelativeLayout containers, one per group prefix, bound as fields only. The type check
    // here requires RelativeLayout, so changing the container type in the layout throws at the
    // matching line.
    target.tjcl_zdzm = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzm, "field 'tjcl_zdzm'", RelativeLayout.class);
    target.tjcl_zybl = Utils.findRequiredViewAsType(source, R.id.tjcl_zybl, "field 'tjcl_zybl'", RelativeLayout.class);
    target.tjcl_zysfpj = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpj, "field 'tjcl_zysfpj'", RelativeLayout.class);
    target.tjcl_cyxjre = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjre, "field 'tjcl_cyxjre'", RelativeLayout.class);
    target.tjcl_blbg = Utils.findRequiredViewAsType(source, R.id.tjcl_blbg, "field 'tjcl_blbg'", RelativeLayout.class);
    // The last container. It brings the fields written into the activity to 172, all of which
    // unbind() sets back to null.
    target.tjcl_qtcl = Utils.findRequiredViewAsType(source, R.id.tjcl_qtcl, "field 'tjcl_qtcl'", RelativeLayout.class);
    // The back control's description names only the method because no field receives it; the
    // listener is its only binding.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    // Stored so unbind() can detach the listener; no other reference to this view exists in the
    // binding.
    ll_common_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back taps reach the same onClick as every image and delete control, so onClick must
        // recognise this view among the others.
        target.onClick(p0);
      }
    });
    // tjcl_xyb is click-only as well and is the final lookup, so if it is missing the constructor
    // throws after every other field and listener is in place.
    view = Utils.findRequiredView(source, R.id.tjcl_xyb, "method 'onClick'");
    tjcl_xybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The last listener attached. From here on, taps on any of these views call target.onClick
        // until unbind() removes the listener.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the rest of the method can still reach the activity after the field
    // is cleared on the next lines.
    Zxbx_TjclActivity target = this.target;
    // Guard against repeat calls. The first call clears target and the view fields, so without
    // this check a second call would fail with a NullPointerException at the first
    // setOnClickListener below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later step throws, another call still stops at the guard
    // instead of running the clean-up twice.
    this.target = null;

    // The activity's fields are nulled first, in binding order, so the activity no longer holds
    // its views. This does not remove listeners; they still point at the activity until the block
    // further down.
    target.tjcl_sfzzm = null;
    target.tjcl_sfzzmjh = null;
    target.tjcl_sfzfm = null;
    target.tjcl_sfzfmjh = null;
    // The zdzmt group, three fields per slot: image, delete control, marker.
    target.tjcl_zdzmt1 = null;
    target.tjcl_zdzmt1_delet = null;
    target.tjcl_zdzmt1jh = null;
    target.tjcl_zdzmt2 = null;
    target.tjcl_zdzmt2_delet = null;
    target.tjcl_zdzmt2jh = null;
    target.tjcl_zdzmt3 = null;
    target.tjcl_zdzmt3_delet = null;
    target.tjcl_zdzmt3jh = null;
    target.tjcl_zdzmt4 = null;
    target.tjcl_zdzmt4_delet = null;
    target.tjcl_zdzmt4jh = null;
    target.tjcl_zdzmt5 = null;
    target.tjcl_zdzmt5_delet = null;
    target.tjcl_zdzmt5jh = null;
    target.tjcl_zdzmt6 = null;
    target.tjcl_zdzmt6_delet = null;
    target.tjcl_zdzmt6jh = null;
    target.tjcl_zdzmt7 = null;
    target.tjcl_zdzmt7_delet = null;
    target.tjcl_zdzmt7jh = null;
    target.tjcl_zdzmt8 = null;
    target.tjcl_zdzmt8_delet = null;
    target.tjcl_zdzmt8jh = null;
    target.tjcl_zdzmt9 = null;
    target.tjcl_zdzmt9_delet = null;
    target.tjcl_zdzmt9jh = null;
    // The zysfpjt slots clear the zysft-named delete field between the image field and the marker
    // field, just as they were bound.
    target.tjcl_zysfpjt1 = null;
    target.tjcl_zysft1_delet = null;
    target.tjcl_zysfpjt1jh = null;
    target.tjcl_zysfpjt2 = null;
    target.tjcl_zysft2_delet = null;
    target.tjcl_zysfpjt2jh = null;
    target.tjcl_zysfpjt3 = null;
    target.tjcl_zysft3_delet = null;
    target.tjcl_zysfpjt3jh = null;
    target.tjcl_zysfpjt4 = null;
    target.tjcl_zysft4_delet = null;
    target.tjcl_zysfpjt4jh = null;
    target.tjcl_zysfpjt5 = null;
    target.tjcl_zysft5_delet = null;
    target.tjcl_zysfpjt5jh = null;
    target.tjcl_zysfpjt6 = null;
    target.tjcl_zysft6_delet = null;
    target.tjcl_zysfpjt6jh = null;
    target.tjcl_zysfpjt7 = null;
    target.tjcl_zysft7_delet = null;
    target.tjcl_zysfpjt7jh = null;
    target.tjcl_zysfpjt8 = null;
    target.tjcl_zysft8_delet = null;
    target.tjcl_zysfpjt8jh = null;
    target.tjcl_zysfpjt9 = null;
    target.tjcl_zysft9_delet = null;
    target.tjcl_zysfpjt9jh = null;
    // The blbgt fields, cleared slot by slot.
    target.tjcl_blbgt1 = null;
    target.tjcl_blbgt1_delet = null;
    target.tjcl_blbgt1jh = null;
    target.tjcl_blbgt2 = null;
    target.tjcl_blbgt2_delet = null;
    target.tjcl_blbgt2jh = null;
    target.tjcl_blbgt3 = null;
    target.tjcl_blbgt3_delet = null;
    target.tjcl_blbgt3jh = null;
    target.tjcl_blbgt4 = null;
    target.tjcl_blbgt4_delet = null;
    target.tjcl_blbgt4jh = null;
    target.tjcl_blbgt5 = null;
    target.tjcl_blbgt5_delet = null;
    target.tjcl_blbgt5jh = null;
    target.tjcl_blbgt6 = null;
    target.tjcl_blbgt6_delet = null;
    target.tjcl_blbgt6jh = null;
    target.tjcl_blbgt7 = null;
    target.tjcl_blbgt7_delet = null;
    target.tjcl_blbgt7jh = null;
    target.tjcl_blbgt8 = null;
    target.tjcl_blbgt8_delet = null;
    target.tjcl_blbgt8jh = null;
    target.tjcl_blbgt9 = null;
    target.tjcl_blbgt9_delet = null;
    target.tjcl_blbgt9jh = null;
    // The zyblt fields; none of them is touched again after this point.
    target.tjcl_zyblt1 = null;
    target.tjcl_zyblt1_delet = null;
    target.tjcl_zyblt1jh = null;
    target.tjcl_zyblt2 = null;
    target.tjcl_zyblt2_delet = null;
    target.tjcl_zyblt2jh = null;
    target.tjcl_zyblt3 = null;
    target.tjcl_zyblt3_delet = null;
    target.tjcl_zyblt3jh = null;
    target.tjcl_zyblt4 = null;
    target.tjcl_zyblt4_delet = null;
    target.tjcl_zyblt4jh = null;
    target.tjcl_zyblt5 = null;
    target.tjcl_zyblt5_delet = null;
    target.tjcl_zyblt5jh = null;
    target.tjcl_zyblt6 = null;
    target.tjcl_zyblt6_delet = null;
    target.tjcl_zyblt6jh = null;
    target.tjcl_zyblt7 = null;
    target.tjcl_zyblt7_delet = null;
    target.tjcl_zyblt7jh = null;
    target.tjcl_zyblt8 = null;
    target.tjcl_zyblt8_delet = null;
    target.tjcl_zyblt8jh = null;
    target.tjcl_zyblt9 = null;
    target.tjcl_zyblt9_delet = null;
    target.tjcl_zyblt9jh = null;
    // The qtclt fields, three per slot.
    target.tjcl_qtclt1 = null;
    target.tjcl_qtclt1_delet = null;
    target.tjcl_qtclt1jh = null;
    target.tjcl_qtclt2 = null;
    target.tjcl_qtclt2_delet = null;
    target.tjcl_qtclt2jh = null;
    target.tjcl_qtclt3 = null;
    target.tjcl_qtclt3_delet = null;
    target.tjcl_qtclt3jh = null;
    target.tjcl_qtclt4 = null;
    target.tjcl_qtclt4_delet = null;
    target.tjcl_qtclt4jh = null;
    target.tjcl_qtclt5 = null;
    target.tjcl_qtclt5_delet = null;
    target.tjcl_qtclt5jh = null;
    target.tjcl_qtclt6 = null;
    target.tjcl_qtclt6_delet = null;
    target.tjcl_qtclt6jh = null;
    target.tjcl_qtclt7 = null;
    target.tjcl_qtclt7_delet = null;
    target.tjcl_qtclt7jh = null;
    target.tjcl_qtclt8 = null;
    target.tjcl_qtclt8_delet = null;
    target.tjcl_qtclt8jh = null;
    target.tjcl_qtclt9 = null;
    target.tjcl_qtclt9_delet = null;
    target.tjcl_qtclt9jh = null;
    // The cyxjt fields, cleared last among the groups, just as they were bound last.
    target.tjcl_cyxjt1 = null;
    target.tjcl_cyxjt1_delet = null;
    target.tjcl_cyxjt1jh = null;
    target.tjcl_cyxjt2 = null;
    target.tjcl_cyxjt2_delet = null;
    target.tjcl_cyxjt2jh = null;
    target.tjcl_cyxjt3 = null;
    target.tjcl_cyxjt3_delet = null;
    target.tjcl_cyxjt3jh = null;
    target.tjcl_cyxjt4 = null;
    target.tjcl_cyxjt4_delet = null;
    target.tjcl_cyxjt4jh = null;
    target.tjcl_cyxjt5 = null;
    target.tjcl_cyxjt5_delet = null;
    target.tjcl_cyxjt5jh = null;
    target.tjcl_cyxjt6 = null;
    target.tjcl_cyxjt6_delet = null;
    target.tjcl_cyxjt6jh = null;
    target.tjcl_cyxjt7 = null;
    target.tjcl_cyxjt7_delet = null;
    target.tjcl_cyxjt7jh = null;
    target.tjcl_cyxjt8 = null;
    target.tjcl_cyxjt8_delet = null;
    target.tjcl_cyxjt8jh = null;
    target.tjcl_cyxjt9 = null;
    target.tjcl_cyxjt9_delet = null;
    target.tjcl_cyxjt9jh = null;
    // The containers come last. They had no listeners, so setting their fields to null is all they
    // need.
    target.tjcl_zdzm = null;
    target.tjcl_zybl = null;
    target.tjcl_zysfpj = null;
    target.tjcl_cyxjre = null;
    target.tjcl_blbg = null;
    target.tjcl_qtcl = null;

    // Listener removal. Each stored view gets a null listener, which drops the
    // DebouncingOnClickListener holding the activity, and then the binding's own reference is
    // cleared. The order differs from binding: the back control and standalone views first, then
    // the images group by group, then all delete controls.
    ll_common_backView.setOnClickListener(null);
    ll_common_backView = null;
    tjcl_sfzzmView.setOnClickListener(null);
    tjcl_sfzzmView = null;
    tjcl_sfzfmView.setOnClickListener(null);
    tjcl_sfzfmView = null;
    // tjcl_xyb is referenced by no activity field, so only this stored view can detach its
    // listener.
    tjcl_xybView.setOnClickListener(null);
    tjcl_xybView = null;
    // The zysfpjt images, slots 1 to 9.
    tjcl_zysfpjt1View.setOnClickListener(null);
    tjcl_zysfpjt1View = null;
    tjcl_zysfpjt2View.setOnClickListener(null);
    tjcl_zysfpjt2View = null;
    tjcl_zysfpjt3View.setOnClickListener(null);
    tjcl_zysfpjt3View = null;
    tjcl_zysfpjt4View.setOnClickListener(null);
    tjcl_zysfpjt4View = null;
    tjcl_zysfpjt5View.setOnClickListener(null);
    tjcl_zysfpjt5View = null;
    tjcl_zysfpjt6View.setOnClickListener(null);
    tjcl_zysfpjt6View = null;
    tjcl_zysfpjt7View.setOnClickListener(null);
    tjcl_zysfpjt7View = null;
    tjcl_zysfpjt8View.setOnClickListener(null);
    tjcl_zysfpjt8View = null;
    tjcl_zysfpjt9View.setOnClickListener(null);
    tjcl_zysfpjt9View = null;
    // The cyxjt images, detached second here although they were bound last.
    tjcl_cyxjt1View.setOnClickListener(null);
    tjcl_cyxjt1View = null;
    tjcl_cyxjt2View.setOnClickListener(null);
    tjcl_cyxjt2View = null;
    tjcl_cyxjt3View.setOnClickListener(null);
    tjcl_cyxjt3View = null;
    tjcl_cyxjt4View.setOnClickListener(null);
    tjcl_cyxjt4View = null;
    tjcl_cyxjt5View.setOnClickListener(null);
    tjcl_cyxjt5View = null;
    tjcl_cyxjt6View.setOnClickListener(null);
    tjcl_cyxjt6View = null;
    tjcl_cyxjt7View.setOnClickListener(null);
    tjcl_cyxjt7View = null;
    tjcl_cyxjt8View.setOnClickListener(null);
    tjcl_cyxjt8View = null;
    tjcl_cyxjt9View.setOnClickListener(null);
    tjcl_cyxjt9View = null;
    // The zdzmt images.
    tjcl_zdzmt1View.setOnClickListener(null);
    tjcl_zdzmt1View = null;
    tjcl_zdzmt2View.setOnClickListener(null);
    tjcl_zdzmt2View = null;
    tjcl_zdzmt3View.setOnClickListener(null);
    tjcl_zdzmt3View = null;
    tjcl_zdzmt4View.setOnClickListener(null);
    tjcl_zdzmt4View = null;
    tjcl_zdzmt5View.setOnClickListener(null);
    tjcl_zdzmt5View = null;
    tjcl_zdzmt6View.setOnClickListener(null);
    tjcl_zdzmt6View = null;
    tjcl_zdzmt7View.setOnClickListener(null);
    tjcl_zdzmt7View = null;
    tjcl_zdzmt8View.setOnClickListener(null);
    tjcl_zdzmt8View = null;
    tjcl_zdzmt9View.setOnClickListener(null);
    tjcl_zdzmt9View = null;
    // The blbgt images.
    tjcl_blbgt1View.setOnClickListener(null);
    tjcl_blbgt1View = null;
    tjcl_blbgt2View.setOnClickListener(null);
    tjcl_blbgt2View = null;
    tjcl_blbgt3View.setOnClickListener(null);
    tjcl_blbgt3View = null;
    tjcl_blbgt4View.setOnClickListener(null);
    tjcl_blbgt4View = null;
    tjcl_blbgt5View.setOnClickListener(null);
    tjcl_blbgt5View = null;
    tjcl_blbgt6View.setOnClickListener(null);
    tjcl_blbgt6View = null;
    tjcl_blbgt7View.setOnClickListener(null);
    tjcl_blbgt7View = null;
    tjcl_blbgt8View.setOnClickListener(null);
    tjcl_blbgt8View = null;
    tjcl_blbgt9View.setOnClickListener(null);
    tjcl_blbgt9View = null;
    // The zyblt images.
    tjcl_zyblt1View.setOnClickListener(null);
    tjcl_zyblt1View = null;
    tjcl_zyblt2View.setOnClickListener(null);
    tjcl_zyblt2View = null;
    tjcl_zyblt3View.setOnClickListener(null);
    tjcl_zyblt3View = null;
    tjcl_zyblt4View.setOnClickListener(null);
    tjcl_zyblt4View = null;
    tjcl_zyblt5View.setOnClickListener(null);
    tjcl_zyblt5View = null;
    tjcl_zyblt6View.setOnClickListener(null);
    tjcl_zyblt6View = null;
    tjcl_zyblt7View.setOnClickListener(null);
    tjcl_zyblt7View = null;
    tjcl_zyblt8View.setOnClickListener(null);
    tjcl_zyblt8View = null;
    tjcl_zyblt9View.setOnClickListener(null);
    tjcl_zyblt9View = null;
    // The qtclt images, the last image group. After slot 9, 58 listeners have been removed: 4
    // standalone plus 54 images.
    tjcl_qtclt1View.setOnClickListener(null);
    tjcl_qtclt1View = null;
    tjcl_qtclt2View.setOnClickListener(null);
    tjcl_qtclt2View = null;
    tjcl_qtclt3View.setOnClickListener(null);
    tjcl_qtclt3View = null;
    tjcl_qtclt4View.setOnClickListener(null);
    tjcl_qtclt4View = null;
    tjcl_qtclt5View.setOnClickListener(null);
    tjcl_qtclt5View = null;
    tjcl_qtclt6View.setOnClickListener(null);
    tjcl_qtclt6View = null;
    tjcl_qtclt7View.setOnClickListener(null);
    tjcl_qtclt7View = null;
    tjcl_qtclt8View.setOnClickListener(null);
    tjcl_qtclt8View = null;
    tjcl_qtclt9View.setOnClickListener(null);
    tjcl_qtclt9View = null;
    // The delete controls come next, ordered zdzmt, blbgt, cyxjt, zyblt, qtclt, zysft as they are
    // declared.
    tjcl_zdzmt1_deletView.setOnClickListener(null);
    tjcl_zdzmt1_deletView = null;
    tjcl_zdzmt2_deletView.setOnClickListener(null);
    tjcl_zdzmt2_deletView = null;
    tjcl_zdzmt3_deletView.setOnClickListener(null);
    tjcl_zdzmt3_deletView = null;
    tjcl_zdzmt4_deletView.setOnClickListener(null);
    tjcl_zdzmt4_deletView = null;
    tjcl_zdzmt5_deletView.setOnClickListener(null);
    tjcl_zdzmt5_deletView = null;
    tjcl_zdzmt6_deletView.setOnClickListener(null);
    tjcl_zdzmt6_deletView = null;
    tjcl_zdzmt7_deletView.setOnClickListener(null);
    tjcl_zdzmt7_deletView = null;
    tjcl_zdzmt8_deletView.setOnClickListener(null);
    tjcl_zdzmt8_deletView = null;
    tjcl_zdzmt9_deletView.setOnClickListener(null);
    tjcl_zdzmt9_deletView = null;
    // The blbgt delete controls.
    tjcl_blbgt1_deletView.setOnClickListener(null);
    tjcl_blbgt1_deletView = null;
    tjcl_blbgt2_deletView.setOnClickListener(null);
    tjcl_blbgt2_deletView = null;
    tjcl_blbgt3_deletView.setOnClickListener(null);
    tjcl_blbgt3_deletView = null;
    tjcl_blbgt4_deletView.setOnClickListener(null);
    tjcl_blbgt4_deletView = null;
    tjcl_blbgt5_deletView.setOnClickListener(null);
    tjcl_blbgt5_deletView = null;
    tjcl_blbgt6_deletView.setOnClickListener(null);
    tjcl_blbgt6_deletView = null;
    tjcl_blbgt7_deletView.setOnClickListener(null);
    tjcl_blbgt7_deletView = null;
    tjcl_blbgt8_deletView.setOnClickListener(null);
    tjcl_blbgt8_deletView = null;
    tjcl_blbgt9_deletView.setOnClickListener(null);
    tjcl_blbgt9_deletView = null;
    // The cyxjt delete controls.
    tjcl_cyxjt1_deletView.setOnClickListener(null);
    tjcl_cyxjt1_deletView = null;
    tjcl_cyxjt2_deletView.setOnClickListener(null);
    tjcl_cyxjt2_deletView = null;
    tjcl_cyxjt3_deletView.setOnClickListener(null);
    tjcl_cyxjt3_deletView = null;
    tjcl_cyxjt4_deletView.setOnClickListener(null);
    tjcl_cyxjt4_deletView = null;
    tjcl_cyxjt5_deletView.setOnClickListener(null);
    tjcl_cyxjt5_deletView = null;
    tjcl_cyxjt6_deletView.setOnClickListener(null);
    tjcl_cyxjt6_deletView = null;
    tjcl_cyxjt7_deletView.setOnClickListener(null);
    tjcl_cyxjt7_deletView = null;
    tjcl_cyxjt8_deletView.setOnClickListener(null);
    tjcl_cyxjt8_deletView = null;
    tjcl_cyxjt9_deletView.setOnClickListener(null);
    tjcl_cyxjt9_deletView = null;
    // The zyblt delete controls.
    tjcl_zyblt1_deletView.setOnClickListener(null);
    tjcl_zyblt1_deletView = null;
    tjcl_zyblt2_deletView.setOnClickListener(null);
    tjcl_zyblt2_deletView = null;
    tjcl_zyblt3_deletView.setOnClickListener(null);
    tjcl_zyblt3_deletView = null;
    tjcl_zyblt4_deletView.setOnClickListener(null);
    tjcl_zyblt4_deletView = null;
    tjcl_zyblt5_deletView.setOnClickListener(null);
    tjcl_zyblt5_deletView = null;
    tjcl_zyblt6_deletView.setOnClickListener(null);
    tjcl_zyblt6_deletView = null;
    tjcl_zyblt7_deletView.setOnClickListener(null);
    tjcl_zyblt7_deletView = null;
    tjcl_zyblt8_deletView.setOnClickListener(null);
    tjcl_zyblt8_deletView = null;
    tjcl_zyblt9_deletView.setOnClickListener(null);
    tjcl_zyblt9_deletView = null;
    // The qtclt delete controls.
    tjcl_qtclt1_deletView.setOnClickListener(null);
    tjcl_qtclt1_deletView = null;
    tjcl_qtclt2_deletView.setOnClickListener(null);
    tjcl_qtclt2_deletView = null;
    tjcl_qtclt3_deletView.setOnClickListener(null);
    tjcl_qtclt3_deletView = null;
    tjcl_qtclt4_deletView.setOnClickListener(null);
    tjcl_qtclt4_deletView = null;
    tjcl_qtclt5_deletView.setOnClickListener(null);
    tjcl_qtclt5_deletView = null;
    tjcl_qtclt6_deletView.setOnClickListener(null);
    tjcl_qtclt6_deletView = null;
    tjcl_qtclt7_deletView.setOnClickListener(null);
    tjcl_qtclt7_deletView = null;
    tjcl_qtclt8_deletView.setOnClickListener(null);
    tjcl_qtclt8_deletView = null;
    tjcl_qtclt9_deletView.setOnClickListener(null);
    tjcl_qtclt9_deletView = null;
    // The zysfpjt group's delete controls come last, under their zysft names.
    tjcl_zysft1_deletView.setOnClickListener(null);
    tjcl_zysft1_deletView = null;
    tjcl_zysft2_deletView.setOnClickListener(null);
    tjcl_zysft2_deletView = null;
    tjcl_zysft3_deletView.setOnClickListener(null);
    tjcl_zysft3_deletView = null;
    tjcl_zysft4_deletView.setOnClickListener(null);
    tjcl_zysft4_deletView = null;
    tjcl_zysft5_deletView.setOnClickListener(null);
    tjcl_zysft5_deletView = null;
    tjcl_zysft6_deletView.setOnClickListener(null);
    tjcl_zysft6_deletView = null;
    tjcl_zysft7_deletView.setOnClickListener(null);
    tjcl_zysft7_deletView = null;
    tjcl_zysft8_deletView.setOnClickListener(null);
    tjcl_zysft8_deletView = null;
    // The final detach. After it, the binding holds no views and no activity, every listener set
    // in the constructor has been removed, and only the guard above still does anything on a
    // further call.
    tjcl_zysft9_deletView.setOnClickListener(null);
    tjcl_zysft9_deletView = null;
  }
}
