/*
 * A grid adapter for deposit options in which one position is selected, starting at the first.
 * Tapping a row's background checkbox stores that position and redraws the grid. getView then
 * records the id of the option at the selected position while it binds that row. getSelectedId
 * therefore reflects a choice only after the selected row has been drawn, and until then it
 * returns 0.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;

import java.util.List;

public class PensionFixedOptionAdapter extends BaseAdapter {
    public List<PensionFixedBean.Options> options;
    public Context context;
    /**
     * The selection starts at position 0, so the first option is highlighted before any tap.
     */
    public int selectedPosition = 0;
    /**
     * This is written only inside getView, while the selected row is being bound.
     */
    public int selectedId;
    public final LayoutInflater inflater;

    public PensionFixedOptionAdapter(List<PensionFixedBean.Options> options, Context context) {
        this.options = options;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // options must not be null; size() on a null list throws a NullPointerException.
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        public CheckBox bgCheckBox;
        public CheckBox timeCheckBox;
        public CheckBox rateCheckBox;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            
            convertView = inflater.inflate(R.layout.item_pension_fixed_options, null);
            
            holder.bgCheckBox = convertView.findViewById(R.id.cb_bg);
            holder.timeCheckBox = convertView.findViewById(R.id.cb_time);
            holder.rateCheckBox = convertView.findViewById(R.id.cb_rate);
            
            // The holder is stored as the view's tag, so recycled views skip the findViewById
            // calls.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PensionFixedBean.Options option = options.get(position);

        holder.timeCheckBox.setText(option.getName());
        holder.rateCheckBox.setText(option.getDescription());
        
        // All three checkboxes are set on every bind, so a recycled view cannot keep the checked
        // state of another row.
        holder.bgCheckBox.setChecked(position == selectedPosition);
        holder.timeCheckBox.setChecked(position == selectedPosition);
        holder.rateCheckBox.setChecked(position == selectedPosition);

        // Example: a tap on position 2 sets selectedPosition to 2; the redraw then binds position
        // 2 and copies that option's id into selectedId.
        if (position == selectedPosition) {
            selectedId = option.getId();
        }

        // The listener is set again on each bind so it captures this row's position. Only taps on
        // the background checkbox change the selection.
        holder.bgCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public int getSelectedId() {
        return selectedId;
    }
}
