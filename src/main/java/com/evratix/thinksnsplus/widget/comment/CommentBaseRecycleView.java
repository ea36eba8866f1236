package com.evratix.thinksnsplus.widget.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of comments whose rows report taps on a comment's state.
 */
public class CommentBaseRecycleView<T> extends RecyclerView {

    public CommentBaseRecycleView(Context context) {
        super(context);
    }

    public CommentBaseRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told when a comment's state (e.g. a failed send) is tapped.
     */
    public interface OnCommentStateClickListener<T> {
        void onCommentStateClick(T comment, int type);
    }
}
