package com.evratix.thinksnsplus.widget.popwindow;

import android.widget.PopupWindow;

/**
 * A popup offering only the share entries.
 */
public class OnlySharePopWindwow extends PopupWindow {
}
