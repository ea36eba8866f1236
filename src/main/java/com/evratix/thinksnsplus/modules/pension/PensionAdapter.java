/*
 * Binds one task row of a list: an icon from a URL or a bundled default, the name, a plus-signed
 * reward, the description, a step counter for tasks with several steps, and a status label.
 * convert sets every view on each call.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Rows of a pension task list: icon, name, reward, description, progress and whether it is done.
 */
public class PensionAdapter extends CommonAdapter<PensionBean.Task> {

    public PensionAdapter(Context context, int layoutId, ArrayList<PensionBean.Task> tasks) {
        super(context, layoutId, tasks);
    }

    @Override
    protected void convert(ViewHolder holder, PensionBean.Task task, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // A null or empty icon uses the bundled image. Otherwise Glide loads the URL and shows
        // that same image as the placeholder while it loads.
        if (TextUtils.isEmpty(task.getIcon())) {
            ivIcon.setImageResource(R.mipmap.ic_pension_task);
        } else {
            Glide.with(mContext).load(task.getIcon()).placeholder(R.mipmap.ic_pension_task).into(ivIcon);
        }
        holder.setText(R.id.txt_name, task.getName());
        // The reward is a plus sign, then the amount as formatted by PayConfig.getStamp3Digit,
        // then the currency name with no space between.
        holder.setText(R.id.txt_reward, String.format("+%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
        holder.setText(R.id.txt_description, task.getDescription());

        TextView txtProgress = holder.getTextView(R.id.txt_progress);
        // A task done in several steps shows how far it is, e.g. 3/10.
        if (task.getAccomplish_num() > 1) {
            // Visibility is set in both branches because a reused row keeps whatever state it had
            // for the task it showed before.
            txtProgress.setVisibility(View.VISIBLE);
            txtProgress.setText(String.format("(%d/%d)", task.getCompleted_num(), task.getAccomplish_num()));
        } else {
            txtProgress.setVisibility(View.GONE);
        }

        TextView txtStatus = holder.getTextView(R.id.txt_status);
        // A finished task gets the done label and a disabled status view. Both are set on every
        // bind, for the same reuse reason.
        boolean finished = task.getIs_finish() == PensionBean.STATUS_FINISH;
        txtStatus.setText(finished ? R.string.has_done : R.string.txt_todo);
        txtStatus.setEnabled(!finished);
    }
}
