/*
 * Base delegate for rows of the NewDynamicBean feed. It holds the listeners and display switches a
 * list sets, chooses rows by image count, binds the name, top badge, title and comment count, and
 * loads pictures with Glide. The adapter calls isForViewType, which caps the image count at 3 and
 * compares it with getMaxImageCount(). Subclasses override the counts, layout and binding, and
 * call convert here first. The payload overload does a full rebind when no payloads are given and
 * a follow refresh when the circle-follow payload is present. The setters only store values that
 * subclasses and later binds read.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.comment.DynamicListCircleView;
import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class NewDynamicListBaseItem implements IItemViewDelegate<NewDynamicBean>, View.OnTouchListener {
    /**
     * item tag
     */
    public final String itemTag = getClass().getSimpleName();
    /**
     * 显示文字话题
     */
    public static final int VIEW_TYPE_TEXT = 0;
    /**
     * 仅带有 1 张图片
     */
    public static final int VIEW_TYPE_ONE_IMAGE = 1;
    /**
     * 仅带有 2 张图片
     */
    public static final int VIEW_TYPE_TWO_IMAGE = 2;
    /**
     * 仅带有 3 张图片
     */
    public static final int VIEW_TYPE_THREE_IMAGE = 3;
    /**
     * 仅带有 4 张图片
     */
    public static final int VIEW_TYPE_FOUR_IMAGE = 4;
    /**
     * 默认 id
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * 此处关联的是图片的最大数量，即只有拥有对于数量的图片才有资格被指定
     * @return
     */
    public int getMaxImageCount(){
        // The base returns 0, so through isForViewType it matches only beans whose image list is
        // non-null and empty.
        return 0;
    }

    /**
     * 此处指的是实际为多少张图片，而不是最大数量
     * @return
     */
    public int getImageCount(){
        // The base returns 0, which makes calculateItemWidth divide by zero; that method catches
        // the error and returns 0.
        return 0;
    }

    /**
     * 默认图片的宽和高
     */
    public static final int IMAGE_WIDTH = 220;
    /**
     * loadImage uses IMAGE_HEIGHT to size the image view. NewDynamicListItemForOneImage also
     * passes both constants to Glide as the decode size.
     */
    public static final int IMAGE_HEIGHT = 150;
    /**
     * 当前 item 的宽 用于图片宽度的差值
     */
    public int itemWidth;
    /**
     * 图片之间的 ItemDecoration
     */
    public final int spacing;
    /**
     * max image width
     */
    public int maxImageWidth;
    /**
     * All the listeners below stay null until their setter runs, so any code that reads one has to
     * check it for null.
     */
    public Context context;
    public OnImageClickListener imageClickListener;
    public OnUserInfoClickListener userInfoClickListener;
    public TextViewUtils.OnSpanTextClickListener spanTextClickListener;
    public OnMenuItemClickLisitener menuItemClickListener;
    public OnReSendClickListener reSendClickListener;
    public OnReadAllTextClickListener readAllTextClickListener;
    public OnItemUserFolloClickListener userFollowClickListener;
    public DynamicListCircleView.OnCircleFollowClickLisenter circleFollowClickListener;
    /**
     * 是否显示 链接，解析动态内容的链接
     */
    public boolean showLink=true;
    /**
     * 是否显示动态内容
     */
    public boolean showContent=true;
    /**
     * 是否显示赞赏
     */
    public boolean showPraise=true;
    /**
     * 是否显示 阅读全文
     */
    public boolean showReadAll=true;
    /**
     * 是否显示 用户点击某一条动态右上角的弹出菜单
     */
    public boolean showMenu=true;

    /**
     * 是否显示 用户发表的被转发内容  默认显示
     */
    public boolean showForward=true;
    /**
     * 是否显示 动态配图
     */
    public boolean showImages=true;
    /**
     * 是否显示 发动态人的姓名
     */
    public boolean showName=true;
    // 切换展开模式
    public boolean expanded = false;
    //是否显示关注按钮
    public boolean showFollow = true;

    /**
     * spacing and maxImageWidth are fixed here. maxImageWidth is the smaller of the screen width
     * and the dimension cap; a 1080-pixel screen with a 600 cap gives 600.
     */
    public NewDynamicListBaseItem(Context context) {
        this.context = context;
        spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        int maxWith = context.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_width);
        this.maxImageWidth = Math.min(UIUtil.getScreenWidth(context), maxWith);
    }

    public void setShowLink(boolean showLink) {
        this.showLink = showLink;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }

    public void setShowPraise(boolean showPraise) {
        this.showPraise = showPraise;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public void setShowImages(boolean showImages) {
        this.showImages = showImages;
    }

    /**
     * Unlike the other setters in this class, this one and setShowFollow return this, so calls can
     * be chained.
     */
    public NewDynamicListBaseItem setShowForward(boolean showForward) {
        this.showForward = showForward;
        return this;
    }

    public NewDynamicListBaseItem setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
        return this;
    }

    /**
     * set text expand mode
     *
     * @param expanded expand mode
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * A press on tv_content makes that view request focus. Returning false in every case lets the
     * touched view still handle the event itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.tv_content) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.requestFocus();
                return false;
            }
        }
        return false;
    }

    /**
     * 关注点击
     *
     * @param listener
     */
    public void setCircleFollowClickListener(DynamicListCircleView.OnCircleFollowClickLisenter
                                                     listener) {
        this.circleFollowClickListener = listener;
    }

    public interface OnImageClickListener {

        void onImageClick(ViewHolder holder, NewDynamicBean dynamicDetailBean, int position);
    }

    public interface OnMenuItemClickLisitener {

        void onMenuItemClick(View view, int postion, int type);
    }

    public interface OnReSendClickListener {

        void onReSendClick(int position);
    }

    public interface OnReadAllTextClickListener {

        void onReadAllTextClick(int position, ViewHolder holder);
    }

    public interface OnItemUserFolloClickListener{
        void onUserFollowClick(int position, NewDynamicBean newDynamicBean);
    }

    public void setUserFollowClickListener(OnItemUserFolloClickListener userFollowClickListener) {
        this.userFollowClickListener = userFollowClickListener;
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setUserInfoClickListener(OnUserInfoClickListener userInfoClickListener) {
        this.userInfoClickListener = userInfoClickListener;
    }

    public void setMenuItemClickListener(OnMenuItemClickLisitener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public void setReSendClickListener(OnReSendClickListener reSendClickListener) {
        this.reSendClickListener = reSendClickListener;
    }

    public void setReadAllTextClickListener(OnReadAllTextClickListener readAllTextClickListener) {
        this.readAllTextClickListener = readAllTextClickListener;
    }

    /**
     * 指定item对应的图片数量
     * @param dynamicBean
     * @param position
     * @return true if this item can display <em>item</em>
     */
    @Override
    public boolean isForViewType(NewDynamicBean dynamicBean, int position) {
        // A bean with 5 images counts as 3, so a delegate whose maximum is 3 also takes every bean
        // with more than three. A null list never matches any delegate.
        int imgCount = 0;
        if (dynamicBean.getImages() != null) {
            int count = dynamicBean.getImages().size();
            imgCount = count > 3 ? 3 : count;
        }
        return dynamicBean.getImages() != null
                && imgCount == getMaxImageCount();
    }

    @Override
    public void convert(final ViewHolder holder, NewDynamicBean dynamicBean,
                        NewDynamicBean lastT, int position, int itemCounts, List<Object> payloads) {
        // A NullPointerException thrown while binding is caught and printed, so the row keeps its
        // old content instead of the exception escaping.
        try {
            LogQ.d(NewDynamicListBaseItem.class,"convert is empty = "+payloads.isEmpty());
            // With no payloads the row gets a full bind through the five-argument convert, which
            // subclasses override.
            if (payloads.isEmpty()) {
                convert(holder, dynamicBean, lastT, position, itemCounts);
                return;
            }

            // A partial update only acts on the circle-follow payload; any other payload leaves
            // the row as it is.
            if (payloads.contains(IITSListView.REFRESH_CIRCLE_FOLLOW)) {
                refreshFollow(dynamicBean, holder);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean
            lastT, int position, int itemCounts) {

        LogQ.d(NewDynamicListBaseItem.class,"convert [holder, dynamicBean, lastT, position, itemCounts] "+itemTag);

        // tv_top, tv_title, tv_name and tv_comment must exist in every layout bound here. A
        // missing view comes back null and fails on first use.
        TextView tvTop=holder.getTextView(R.id.tv_top);
        TextView tvTitle=holder.getView(R.id.tv_title);
        TextView tvFeedMark=holder.getTextView(R.id.tv_comment);

        bindName(holder,dynamicBean);


        // Only an is_top value of 1 counts as pinned. Any other value hides the badge, which also
        // clears it on recycled rows.
        boolean isTop = dynamicBean.getIs_top() == 1;


        if (isTop){
            tvTop.setVisibility(View.VISIBLE);
        }else {
            tvTop.setVisibility(View.GONE);
        }

        tvTitle.setText(dynamicBean.getTitle());
        // The count is turned into a string before it is inserted into the txt_comment format.
        tvFeedMark.setText(context.getString(R.string.txt_comment,String.valueOf(dynamicBean.getComments_count())));

        if (TextUtils.isEmpty(dynamicBean.getTitle())){

        }
    }

    //绑定名字
    private void bindName(ViewHolder holder, NewDynamicBean dynamicBean){
        // The name view gets its text and then its click handling.
        holder.setText(R.id.tv_name,dynamicBean.getName());
        bindUserClick(holder.getView(R.id.tv_name), dynamicBean);
    }

    private boolean isLongText(String text) {
        if (TextUtils.isEmpty(text)) return false;
        return text.contains("\r") || text.contains("\n") || text.length() > 90;
    }


    //绑定用户点击
    private void bindUserClick(final View view, final NewDynamicBean dynamicBean) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }


    /**
     * 加载图片
     *
     * @param holder
     * @param imageView
     * @param dynamicBean
     * @param position
     */
    public void loadImage(final ViewHolder holder, final AppCompatImageView
            imageView, final NewDynamicBean dynamicBean, final int position, int
                                     itemCounts) {
        // The view is sized to 224 by IMAGE_HEIGHT before any check, so it keeps that size even
        // when the method returns early for lack of images.
        UIUtil.setViewSize(imageView, 224, IMAGE_HEIGHT);

        String url =null;
        // Here position indexes the image list and must be below its size. A null or empty list
        // returns without loading anything.
        if (dynamicBean.getImages() != null && dynamicBean.getImages().size() > 0) {
            url=dynamicBean.getImages().get(position).getUrl();
        } else {
            return;
        }

        // The image is loaded with the view's own context, full disk caching, a placeholder and a
        // failure drawable.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.shape_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_img_fail)
                .into(imageView);
    }

    /**
     * 计算 item 的实际宽度
     *
     * @param viewType
     *
     * @return
     */
    public int calculateItemWidth(int viewType) {
        // Divides maxImageWidth, minus the gaps, among getImageCount() columns, then multiplies by
        // viewType. For example, width 600, spacing 10 and count 3 give (600 - 20) / 3 = 193, and
        // viewType 2 gives 386. A count of 0 throws ArithmeticException, which is caught so the
        // method returns 0.
        int width = 0;
        try {
            width = (maxImageWidth - (getImageCount() - 1) * spacing) / getImageCount();
        } catch (Exception e) {
            LogUtils.d("获取当前 item 的宽 = 0");
            return 0;
        }
        return viewType * width;
    }

    public boolean isLongImage(int imageWidth, int imageHeight) {

        // Delegates entirely to ImageUtils, so the threshold for a long image is set there.
        return ImageUtils.isLongImage(imageWidth, imageHeight);
    }

    public void setSpanTextClickListener(TextViewUtils.OnSpanTextClickListener spanTextClickListener) {
        this.spanTextClickListener = spanTextClickListener;
    }

    /**
     * text must not be null. The list stays empty unless text contains the fixed web-link label.
     * In that case one Link is added for the label, drawn without an underline.
     */
    public List<Link> buildLinks(NewDynamicBean dynamicDetailBean, String text) {
        List<Link> links = new ArrayList<>();

        if (text.contains("网页链接")) {//获取网页超链接
            links.add(new Link("网页链接")
                    .setTextColor(ContextCompat.getColor(context, R.color.green_0e))
                    .setLinkMetadata(LinkMetadata.builder().putSerializableObj(
                            "zhiyi.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                            .build())
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(context, R.color
                            .general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((s, linkMetadata) -> {
                        // Tapping the label opens CustomWEBActivity with the matched text s as its
                        // only argument.
                        CustomWEBActivity.startWebActivity(context, new String[]{s});
                    })
                    .setOnLongClickListener((s, linkMetadata) -> {
                    })
                    .setUnderlined(false));
        }
        return links;
    }

    public void setShowReadAll(boolean showReadAll) {
        this.showReadAll = showReadAll;
    }

    /**
     * Display switches A to G a list hands to its rows.
     */
    public boolean showItemFlagA = true;
    public boolean showItemFlagB = true;
    public boolean showItemFlagC = true;
    public boolean showItemFlagD = true;
    public boolean showItemFlagE = true;
    public boolean showItemFlagF = true;
    public boolean showItemFlagG = true;

    public void setShowItemFlagA(boolean show) {
        showItemFlagA = show;
    }

    public void setShowItemFlagB(boolean show) {
        showItemFlagB = show;
    }

    public void setShowItemFlagC(boolean show) {
        showItemFlagC = show;
    }

    public void setShowItemFlagD(boolean show) {
        showItemFlagD = show;
    }

    public void setShowItemFlagE(boolean show) {
        showItemFlagE = show;
    }

    public void setShowItemFlagF(boolean show) {
        showItemFlagF = show;
    }

    public void setShowItemFlagG(boolean show) {
        showItemFlagG = show;
    }

    private void refreshFollow(final NewDynamicBean dynamicBean, final ViewHolder holder) {
    }

    @Override
    public int getItemViewLayoutId() {
        // The base uses the zero-image layout; image subclasses return their own layout instead.
        return R.layout.item_dynamic_list_zero_image;
    }
}
