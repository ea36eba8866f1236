package com.evratix.thinksnsplus.widget.label.slide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;
import com.evratix.thinksnsplus.widget.label.slide.listener.OnChannelDragListener;

import java.util.List;

/**
 * The channel grid: the "my channels" header (with its edit/done button), the fixed channels,
 * "my" channels, the "more channels" header and the other channels, each row typed by its
 * bean's item type. A tap on one of "my" channels moves it to the others, a tap on another
 * channel adds it to "my" channels; a long press on one of "my" channels drags it. The edit
 * button shows the remove marks and, pressed again ("done"), ends editing. The moves are made by the drag listener on the shared list; this adapter only retypes the
 * moved channel.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelHolder> {
    private final List<TabInfoBean> mData;
    private boolean mIsEdit;
    private OnEditListener mOnEditListener;
    private OnChannelDragListener mOnChannelDragListener;

    public ChannelAdapter(List<TabInfoBean> data) {
        this.mData = data;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.mOnEditListener = onEditListener;
    }

    public void setOnChannelDragListener(OnChannelDragListener onChannelDragListener) {
        this.mOnChannelDragListener = onChannelDragListener;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * How many channels the user chose ("my" channels, not counting the fixed ones).
     */
    public int getMyChannelSize() {
        int size = 0;
        for (TabInfoBean tabInfoBean : mData) {
            if (tabInfoBean.getItemType() == TabInfoBean.TYPE_MY_CHANNEL) {
                size++;
            }
        }
        return size;
    }

    private int getOtherHeaderPosition() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == TabInfoBean.TYPE_OTHER) {
                return i;
            }
        }
        return mData.size();
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        boolean header = viewType == TabInfoBean.TYPE_MY || viewType == TabInfoBean.TYPE_OTHER;
        View view = inflater.inflate(header ? R.layout.item_channel_title : R.layout.item_channel, parent, false);
        return new ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        TabInfoBean tabInfoBean = mData.get(position);
        int type = tabInfoBean.getItemType();
        holder.title.setText(tabInfoBean.getName());
        if (type == TabInfoBean.TYPE_MY || type == TabInfoBean.TYPE_OTHER) {
            holder.edit.setVisibility(type == TabInfoBean.TYPE_MY ? View.VISIBLE : View.GONE);
            holder.edit.setText(mIsEdit ? R.string.channel_edit_done : R.string.channel_edit);
            return;
        }
        holder.title.setEnabled(type != TabInfoBean.TYPE_NORMAL);
        holder.title.setSelected(type == TabInfoBean.TYPE_MY_CHANNEL);
        holder.delete.setVisibility(mIsEdit && type == TabInfoBean.TYPE_MY_CHANNEL ? View.VISIBLE : View.GONE);
    }

    private void setEdit(boolean edit) {
        if (mIsEdit == edit) {
            return;
        }
        mIsEdit = edit;
        notifyDataSetChanged();
        if (!edit && mOnEditListener != null) {
            mOnEditListener.onDone();
        }
    }

    private void onChannelClick(int position) {
        if (position == RecyclerView.NO_POSITION || mOnChannelDragListener == null) {
            return;
        }
        TabInfoBean tabInfoBean = mData.get(position);
        int header = getOtherHeaderPosition();
        if (tabInfoBean.getItemType() == TabInfoBean.TYPE_MY_CHANNEL) {
            // lands right after the "more channels" header, which moves up by one
            tabInfoBean.setItemType(TabInfoBean.TYPE_OTHER_CHANNEL);
            mOnChannelDragListener.onMoveToOtherChannel(position, header);
            notifyItemChanged(header);
        } else if (tabInfoBean.getItemType() == TabInfoBean.TYPE_OTHER_CHANNEL) {
            // lands right before the "more channels" header, as the last of "my" channels
            tabInfoBean.setItemType(TabInfoBean.TYPE_MY_CHANNEL);
            mOnChannelDragListener.onMoveToMyChannel(position, header);
            notifyItemChanged(header);
        }
    }

    /**
     * One row of the grid: a header (title and edit button) or a channel (name and remove mark).
     */
    public class ChannelHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView edit;
        public final View delete;

        public ChannelHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_channel_title);
            edit = itemView.findViewById(R.id.tv_channel_edit);
            delete = itemView.findViewById(R.id.iv_channel_delete);
            if (edit != null) {
                edit.setOnClickListener(v -> setEdit(!mIsEdit));
            }
            if (delete != null) {
                itemView.setOnClickListener(v -> onChannelClick(getAdapterPosition()));
                itemView.setOnLongClickListener(v -> {
                    if (getItemViewType() != TabInfoBean.TYPE_MY_CHANNEL) {
                        return false;
                    }
                    if (mOnChannelDragListener != null) {
                        mOnChannelDragListener.onStarDrag(this);
                    }
                    return true;
                });
            }
        }
    }

    /**
     * Told when the user ends editing with the done button.
     */
    public interface OnEditListener {
        void onDone();
    }
}
