/*
 * Shows the amount options as check boxes, with the single selection tracked by index in
 * selectedPosition. Binding checks the row whose index matches. A tap moves the index, rebinds
 * every row and then calls the listener with the tapped option. getSelectedOption reads the same
 * index back.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;

import java.util.ArrayList;

/**
 * Single-choice grid of withdrawal amounts. The first option starts selected; a tap selects its
 * row and tells the listener.
 */
public class ExtraOptionAdapter extends RecyclerView.Adapter<ExtraOptionAdapter.ViewHolder> {
    public ArrayList<OptionBean> options;
    public Context context;
    public OnItemClickListener listener;
    /**
     * Index into options of the checked row. It starts at 0, so the first option is checked before
     * any tap, and getSelectedOption therefore needs a non-empty list.
     */
    public int selectedPosition = 0;

    public ExtraOptionAdapter(ArrayList<OptionBean> options, Context context, OnItemClickListener listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_extra_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OptionBean option = options.get(position);
        holder.cbOption.setText(option.getName());
        holder.cbOption.setChecked(position == selectedPosition);
        // The badge shows only when the option's flag equals OptionBean.IS_NEW. Any other value
        // hides it with GONE, so it takes no space.
        holder.txtNew.setVisibility(option.getIs_new_exclusive() == OptionBean.IS_NEW ? View.VISIBLE : View.GONE);
        holder.cbOption.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, because the
            // holder may have moved since it was bound.
            int clicked = holder.getAdapterPosition();
            selectedPosition = clicked;
            // A full rebind is what unchecks the previously selected row, since onBindViewHolder
            // sets every check box from selectedPosition.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(clicked, options.get(clicked));
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public OptionBean getSelectedOption() {
        return options.get(selectedPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbOption;
        public TextView txtNew;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id.cb_option);
            txtNew = itemView.findViewById(R.id.txt_new);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, OptionBean bean);
    }
}
