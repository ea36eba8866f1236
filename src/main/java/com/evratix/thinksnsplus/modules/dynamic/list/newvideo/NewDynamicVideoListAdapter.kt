/*
 * Binds each NewDynamicBean as a video row (player, follow and collect state, counters and action
 * buttons) for a multi-type RecyclerView adapter. The videoPlayer field holds the player that most
 * recently started; the page lifecycle callbacks act on playback only once some player has
 * started. Taps on the comment, collect, share and follow views are throttled and passed to the
 * host's OnItemClickListener with the row position. The poster first shows a loading image, which
 * is then replaced on the UI thread by the first frame that VideoUtil reports.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.NewDynamicBean
import com.evratix.thinksnsplus.data.beans.VideoInfo
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener
import com.evratix.thinksnsplus.utils.StringUtils
import com.evratix.thinksnsplus.utils.UIUtil
import com.evratix.thinksnsplus.utils.VideoUtil
import com.evratix.thinksnsplus.utils.player.ListenableJzvdStd
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import rx.functions.Action1

/**
 * isForViewType accepts every item, so this delegate binds every row it is offered. It also reacts
 * to the page state changes onPause, onResume and onDestroy.
 */
class NewDynamicVideoListAdapter(var activity: AppCompatActivity) : IItemViewDelegate<NewDynamicBean>, OnPageStateChangeListener {
    /**
     * Null until a row's start listener in convert assigns the player that just began playing.
     */
    var videoPlayer: JzvdStd? = null

    val currentVideoPlayer: JzvdStd?
        get() = videoPlayer

    private var likeClickListener: OnLikeClickLisenler? = null

    private var itemClickListener: OnItemClickListener? = null

    /**
     * Resets the player that last started, if any. Nothing happens when no video has been started
     * yet.
     */
    override fun onDestroy() {
        if (videoPlayer != null && videoPlayer is JzvdStd && videoPlayer != null) {
            videoPlayer!!.reset()
        }
    }

    /**
     * goOnPlayOnPause is a static Jzvd call, so the field only decides whether it runs and is not
     * passed to it.
     */
    override fun onPause() {
        if (videoPlayer != null && videoPlayer is JzvdStd && videoPlayer != null) {
            Jzvd.goOnPlayOnPause()
        }
    }

    fun setOnLikeClickListener(likeClickListener: OnLikeClickLisenler) {
        this.likeClickListener = likeClickListener
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Like onPause, this is a static call gated on a player having started.
     */
    override fun onResume() {
        if (videoPlayer != null && videoPlayer is JzvdStd && videoPlayer != null) {
            Jzvd.goOnPlayOnResume()
        }
    }

    interface OnLikeClickLisenler {
        fun onLikeClicked(like: LottieAnimationView, position: Int, data: NewDynamicBean)
    }

    /**
     * Each callback receives the position captured when the row was last bound.
     */
    interface OnItemClickListener {
        fun onClickComment(position: Int)
        fun onClickCollect(position: Int)
        fun onClickShare(position: Int)
        fun onClickFollow(position: Int)
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_flex_video_list
    }

    override fun isForViewType(dynamicBean: NewDynamicBean?, position: Int): Boolean {
        return true
    }

    /**
     * Only a full bind (empty payloads) redraws the row, so a payload-only update leaves it
     * unchanged. A NullPointerException while binding is printed and swallowed, leaving the row
     * partly bound.
     */
    override fun convert(holder: ViewHolder, dynamicBean: NewDynamicBean, lastT: NewDynamicBean?, position: Int, total: Int, payloads: List<Any>) {
        try {
            if (payloads.isEmpty()) {
                convert(holder, dynamicBean, lastT, position, total)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns before touching any view when the bean has no video, so a recycled row keeps
     * whatever it showed before.
     */
    override fun convert(holder: ViewHolder, dynamicBean: NewDynamicBean, lastT: NewDynamicBean?, position: Int, total: Int) {
        if (dynamicBean.video == null) return
        val videoPlayer: ListenableJzvdStd? = holder.getView<ListenableJzvdStd>(R.id.jz_video)
        val txt_comment = holder.getTextView(R.id.txt_comment)
        val txt_collect = holder.getTextView(R.id.txt_collect)
        val txt_share = holder.getTextView(R.id.txt_share)
        val txt_follow = holder.getTextView(R.id.txt_follow)
        // Only is_followed == 1 counts as followed, which disables the button. Any other value,
        // including 0, shows the enabled follow style.
        if (dynamicBean.is_followed == 1) {
            txt_follow.setEnabled(false)
            txt_follow.background = ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.bg_blue_trans_round_4)
            txt_follow.text = AppApplication.getInstance().getString(R.string.followed)
            txt_follow.setTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.blue_56))
        } else {
            txt_follow.setEnabled(true)
            txt_follow.background = ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.bg_green_round_4)
            txt_follow.text = AppApplication.getInstance().getString(R.string.follow)
            txt_follow.setTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.green_0e))
        }
        // Both counters go through StringUtils.countTenThousand after being widened to Double.
        txt_comment.text = StringUtils.countTenThousand(dynamicBean.comments_count.toDouble())
        txt_collect.text = StringUtils.countTenThousand(dynamicBean.favorites_count.toDouble())
        // Only is_favorites == 1 shows the red icon; any other value shows the black one, placed
        // at the start edge.
        if (dynamicBean.is_favorites == 1) {
            txt_collect.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.home_icon_collect_red), null, null, null);
        } else {
            txt_collect.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.home_icon_collect_black), null, null, null);

        }
        // The height is fixed at VIDEO_HEIGHT (378) before setUp. A missing jz_video view throws
        // here, and the payload overload catches the exception.
        UIUtil.setViewSize(videoPlayer!!, 0, VIDEO_HEIGHT)

        if (videoPlayer != null) {
            // The non-null check at the top of convert covers dynamicBean.video here. The bean
            // title is passed as the player's title.
            videoPlayer!!.setUp(dynamicBean.video!!.url, dynamicBean.title)
        }
        // The IJK media backend is set on every bind, after setUp.
        videoPlayer?.setMediaInterface(JZMediaIjk::class.java)
        // The local player is this row's view, while the field is the previously started one. The
        // old player gets goOnPlayOnPause() and reset() before the field is replaced, so at most
        // one player stays tracked.
        videoPlayer.setOnStartListener(object : ListenableJzvdStd.OnStartListener {
            override fun onStart(jzvd: Jzvd) {
                if (this@NewDynamicVideoListAdapter.videoPlayer != null) {
                    Jzvd.goOnPlayOnPause()
                }
                if (this@NewDynamicVideoListAdapter.videoPlayer != null) {
                    this@NewDynamicVideoListAdapter.videoPlayer!!.reset()
                }
                this@NewDynamicVideoListAdapter.videoPlayer = videoPlayer
            }

        })
        // The loading image stays up until the first-frame callback below replaces it.
        videoPlayer?.posterImageView?.setImageResource(R.mipmap.img_bg_video_loading)
        val util = VideoUtil(object : VideoUtil.OnVideoInfoListener {
            override fun onVideoInfo(info: VideoInfo?) {
                // The frame arrives through a listener, so the image is set via runOnUiThread. A
                // null info or frame sets a null bitmap; a row recycled meanwhile for another
                // video keeps its own.
                activity.runOnUiThread {
                    Log.d("ddda", "width = ${info?.bitmapFrameFirst?.width ?: 0} height = ${info?.bitmapFrameFirst?.height ?: 0}")
                    // The URL comparison makes a late frame for a different video leave this row's
                    // poster alone.
                    if (videoPlayer?.jzDataSource?.currentUrl == dynamicBean.video?.url) videoPlayer?.posterImageView?.setImageBitmap(info?.bitmapFrameFirst)
                }
            }
        })
        // The request starts only after the placeholder is set, so an arriving frame replaces the
        // placeholder rather than being overwritten by it.
        util.getVideoInfo(dynamicBean.video?.url)
        val tv_user_name = holder.getTextView(R.id.tv_user_name)
        tv_user_name.text = dynamicBean.name
        // throttleFirst keeps the first tap in each one-second window and drops the rest. Errors
        // are only printed.
        RxView.clicks(txt_comment).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (itemClickListener != null) {
                            itemClickListener?.onClickComment(position)
                        }
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
        // Forwards collect taps with the same one-second throttle. The icon and count change only
        // when the row is rebound.
        RxView.clicks(txt_collect).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (itemClickListener != null) {
                            itemClickListener?.onClickCollect(position)
                        }
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
        // Share taps follow the same throttled path and carry no state of their own.
        RxView.clicks(txt_share).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (itemClickListener != null) {
                            itemClickListener?.onClickShare(position)
                        }
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
        // A disabled view does not deliver clicks, so follow taps reach the listener only while
        // is_followed is not 1.
        RxView.clicks(txt_follow).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (itemClickListener != null) {
                            itemClickListener?.onClickFollow(position)
                        }
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
    }

    /**
     * Subscribes a click handler on v with a one-second throttle. The handler body takes no action
     * with infoBean, and errors are printed.
     */
    private fun bindUserInfoClick(v: View, infoBean: NewDynamicBean) {
        RxView.clicks(v).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {

                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
    }

    companion object {

        const val TAG = "DynamicVideoListAdapter"

        const val VIDEO_WIDTH = 686

        /**
         * Height passed to UIUtil.setViewSize for every bound player.
         */
        const val VIDEO_HEIGHT = 378
    }
}
