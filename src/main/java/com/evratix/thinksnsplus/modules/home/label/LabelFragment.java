/*
 * Shows stored channel tabs in a four-column grid, lets the user drag them within and between
 * groups, and saves the new order. newInstance splits the stored JSON list by is_display and
 * passes three lists as arguments. setupChannels merges them into one flat list with two header
 * rows, and that list drives the adapter. Drag callbacks call moveItem, which reorders the list
 * and sets hasChanges. On onDone, or on a back press once hasChanges is set, the order goes back
 * to MMKV and is announced on EventBus.
 */
package com.evratix.thinksnsplus.modules.home.label;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.widget.label.slide.adapter.ChannelAdapter;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;
import com.evratix.thinksnsplus.widget.label.slide.listener.ItemDragHelperCallBack;
import com.evratix.thinksnsplus.widget.label.slide.listener.OnChannelDragListener;
import com.evratix.thinksnsplus.widget.label.slide.listener.OnChannelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 频道管理页面
 */
public class LabelFragment extends TSFragment<LabelContract.Presenter> implements LabelContract.View, OnChannelDragListener, ChannelAdapter.OnEditListener {

    @Inject
    public LabelPresenter presenter;
    public RecyclerView recyclerView;
    public ImageView placeholderImage;
    public int spanCount = 4;
    public ItemTouchHelper itemTouchHelper;
    public List<TabInfoBean> channelTabs = new ArrayList<>();
    public TabInfoBean allChannelTab;
    public TabInfoBean addMoreTab;
    public DialogInterface.OnDismissListener dismissListener;
    public OnChannelListener channelListener;
    public ChannelAdapter channelAdapter;
    /**
     * Count of fixed tabs; together with the leading header it is the offset from adapter
     * positions to indices in the selected group.
     */
    public int normalCount;
    /**
     * Set by every moveItem call and never cleared, so once anything has moved, each later back
     * press saves.
     */
    public boolean hasChanges = false;

    @Override
    public int getBodyLayoutId() {
        return R.layout.dialog_channel;
    }

    public static LabelFragment newInstance() {
        ArrayList<TabInfoBean> dataNormal = new ArrayList<>();
        ArrayList<TabInfoBean> dataSelected = new ArrayList<>();
        ArrayList<TabInfoBean> dataUnselected = new ArrayList<>();

        String tabInfo = MMKVUtil.getMmkvTabInfo();
        LogQ.d(LabelFragment.class,"newInstance tab info " + tabInfo);
        // Reads the stored JSON again and parses it into TabInfoBean objects; entries whose
        // is_display is not 0, 1 or 2 go into none of the lists and are left off the screen.
        ArrayList<TabInfoBean> dataAll = (ArrayList<TabInfoBean>) JSON.parseArray(MMKVUtil.getMmkvTabInfo(), TabInfoBean.class);
        for (TabInfoBean infoBean : dataAll) {
            int isDisplay = infoBean.getIs_display();
            if (isDisplay == 0) {
                // 常驻栏目
                dataNormal.add(infoBean);
            } else if (isDisplay == 2) {
                dataSelected.add(infoBean);
            } else if (isDisplay == 1) {
                dataUnselected.add(infoBean);
            }
        }

        LabelFragment fragment = new LabelFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataNormal", dataNormal);
        args.putSerializable("dataSelected", dataSelected);
        args.putSerializable("dataUnselected", dataUnselected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Saves only after a move, unlike onDone, which always saves.
        if (hasChanges) {
            saveChannelOrder();
        }
        return super.onBackPressed();
    }

    @Override
    public void onItemMove(int starPos, int endPos) {
        if (null != channelListener) {// 更新数据的顺序
            // Shifts adapter positions past the header and the fixed tabs: with normalCount 2,
            // position 4 becomes index 1 of the selected group.
            channelListener.onItemMove(starPos - 1 - normalCount, endPos - 1 - normalCount);
        }
        moveItem(starPos, endPos, true);
    }

    @Override
    public void onDone() {
        saveChannelOrder();
    }

    /**
     * Builds the flat list in display order: header, fixed, selected, second header, unselected.
     * Fixed tabs get item type 5, selected 3 and unselected 4. It must run after recyclerView is
     * found, since it sets the layout manager and adapter on it.
     */
    private void setupChannels() {
        allChannelTab = new TabInfoBean(1, "全部频道（长按拖动调整顺序）");
        addMoreTab = new TabInfoBean(2, "点击添加更多频道");

        channelTabs.add(allChannelTab);
        // Relies on the three lists put in the arguments by newInstance; a fragment created any
        // other way has no arguments here.
        normalCount = ((List) getArguments().getSerializable("dataNormal")).size();
        List<TabInfoBean> dataNormal = (List<TabInfoBean>) getArguments().getSerializable("dataNormal");
        List<TabInfoBean> dataSelected = (List<TabInfoBean>) getArguments().getSerializable("dataSelected");
        List<TabInfoBean> dataUnselected = (List<TabInfoBean>) getArguments().getSerializable("dataUnselected");

        //给list中的元素定义布局类型
        setItemTypes(dataNormal, 5);

        setItemTypes(dataSelected, 3);

        setItemTypes(dataUnselected, 4);

        channelTabs.addAll(dataNormal);
        channelTabs.addAll(dataSelected);
        channelTabs.add(addMoreTab);
        channelTabs.addAll(dataUnselected);

        channelAdapter = new ChannelAdapter(channelTabs);
        channelAdapter.setOnEditListener(this);//设置编辑状态改变监听器

        GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(channelAdapter);

        /**
         * 设置列表项目占用宽度
         */
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = channelAdapter.getItemViewType(position);
                // Item types 3, 4 and 5 take one of the four columns, so tabs sit four to a row;
                // any other view type fills the whole row.
                return viewType == 3
                        || viewType == 4
                        || viewType == 5 ? 1 : spanCount;
            }
        });

        ItemDragHelperCallBack callback = new ItemDragHelperCallBack(this);
        itemTouchHelper = new ItemTouchHelper(callback);
        channelAdapter.setOnChannelDragListener(this);
        // One ItemTouchHelper serves both the callback built from this fragment and the drags
        // started in onStarDrag, so it is attached before any drag can begin.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void setItemTypes(List<TabInfoBean> list, int myType) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setItemType(myType);
            Log.i("toast", "myType:" + myType);
        }

    }

    private void saveChannelOrder() {

        // Collections.copy needs a destination at least as long as the source, and an ArrayList
        // given only a capacity has size 0. Placeholder beans fill it first; without them the copy
        // throws IndexOutOfBoundsException.
        List<TabInfoBean> temp = new ArrayList<>(channelTabs.size());
        for (int i = 0; i < channelTabs.size(); i++) {
            temp.add(new TabInfoBean());
        }
        Collections.copy(temp, channelTabs);

        // Both header rows are removed so only real tabs are stored; List.remove(Object) drops the
        // first element equal to each.
        temp.remove(allChannelTab);

        temp.remove(addMoreTab);

        String tabInfo = JSON.toJSONString(temp);
        if (!TextUtils.isEmpty(tabInfo)) {
            MMKVUtil.saveTabInfo(tabInfo);
            EventBus.getDefault().post(new RefreshBean(7), "reset_tab_info");
        }
    }

    @Override
    public void onStarDrag(RecyclerView.ViewHolder holder) {
        Log.i("toast", "开始拖动");
        itemTouchHelper.startDrag(holder);
    }

    private void moveItem(int starPos, int endPos, boolean isChange) {
        // The moved tab becomes selected (is_display 2) when isChange is true and unselected (1)
        // otherwise, matching how newInstance sorts tabs on the next load. channelTabs indices are
        // used directly as adapter positions.
        TabInfoBean starTabInfo = channelTabs.get(starPos);
        // 设置移动之后的状态
        if (isChange) {
            starTabInfo.setIs_display(2);

        } else {
            starTabInfo.setIs_display(1);

        }
        channelTabs.remove(starPos);
        channelTabs.add(endPos, starTabInfo);
        channelAdapter.notifyItemMoved(starPos, endPos);
        hasChanges = true;
    }

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.channelListener = onChannelListener;
    }

    @Override
    public void onMoveToMyChannel(int starPos, int endPos) {
        moveItem(starPos, endPos, true);
        if (channelListener != null) {
            // The start offset uses the adapter's getMyChannelSize, while the end offset uses the
            // header plus the fixed tabs.
            channelListener.onMoveToMyChannel(starPos - 1 - channelAdapter.getMyChannelSize(), endPos - 1 - normalCount);
        }
    }

    @Override
    public void onMoveToOtherChannel(int starPos, int endPos) {
        moveItem(starPos, endPos, false);
        if (channelListener != null) {
            // The end offset subtracts two for both header rows plus getMyChannelSize, giving an
            // index within the unselected group.
            channelListener.onMoveToOtherChannel(starPos - 1 - normalCount, endPos - 2 - channelAdapter.getMyChannelSize());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        setupChannels();
    }

    @Override
    public void showLabel() {

    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
