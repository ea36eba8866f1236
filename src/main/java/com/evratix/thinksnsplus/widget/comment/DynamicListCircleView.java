package com.evratix.thinksnsplus.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The topic (circle) a feed row belongs to, with its follow button.
 */
public class DynamicListCircleView extends LinearLayout {

    public DynamicListCircleView(Context context) {
        super(context);
    }

    public DynamicListCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told when the follow button of a topic is tapped.
     */
    public interface OnCircleFollowClickLisenter {
        void onCircleFollowClick(CircleListBean circleListBean);
    }
}
