/*
 * Three no-argument callbacks for a page being destroyed, paused or resumed.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

public interface OnPageStateChangeListener {
    void onDestroy();

    void onPause();

    void onResume();
}
