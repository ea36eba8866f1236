/*
 * Builds and shows the app's modal pop-ups from static helpers, plus a clipboard helper that the
 * contact sheet reuses. Every helper except the confirm prompt creates its own Dialog on the
 * dialog style. It then turns off back-key and outside-touch cancelling, so only the dialog's own
 * buttons or image close it. It wires click listeners that capture that dialog, and shows it last.
 * Callers hear about presses through OnActionListener or OnAdClickListener, and the contact, tip
 * and share helpers return the shown Dialog so the caller can close it later. No state is kept
 * between calls.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.widget.RoundLineView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class DialogUtil {
    public static final String TAG = "DialogUtil";

    /**
     * 复制到剪贴板
     */
    public static void copyTxt(Context context, String label, String contactWechat) {
        // If the clipboard service comes back null, nothing is copied and no success toast is
        // shown. Otherwise the text goes in as a plain-text clip under the given label, replacing
        // the current primary clip.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            ClipData mClipData = ClipData.newPlainText(label, contactWechat);
            cmb.setPrimaryClip(mClipData);
            ToastUtils.showToast(context, context.getString(R.string.copy_success));
        }
    }

    /**
     * 显示活动弹窗
     */
    public static void showActPop(Context context,
                                  String imgAdUrl,
                                  String action,
                                  String content,
                                  OnActionListener onActionListener) {
        LogQ.d(HomeFragment.class, "showActPop [actPopInfo] " + action);
        // The dialog is not cancelable and ignores outside touches, so tapping the image or the
        // close icon are the only ways out.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_act_pop);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        SimpleDraweeView drawViewPop = dialog.findViewById(R.id.draw_view_pop);
        ImageView imgClose = dialog.findViewById(R.id.iv_close);

        UIUtils.setViewSize(context, drawViewPop, 580, 640);

        // Starts playback once the final image is set, so animated images play. For still images
        // the Animatable is null and nothing happens.
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable
                    Animatable anim) {
                if (anim != null) {
                    anim.start();
                }
            }
        };

        drawViewPop.setController(Fresco.newDraweeControllerBuilder()
                .setUri(imgAdUrl)
                .setControllerListener(controllerListener)
                .build());

        // A single listener serves both the image and the close icon and branches on the clicked
        // view's id. Any other id falls through and does nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.draw_view_pop:
                        // Order on an image tap: the caller's listener runs first, then the dialog
                        // closes, then navigation starts from the same context.
                        if (onActionListener != null) {
                            onActionListener.onClick();
                        }
                        dialog.dismiss();

                        // Non-empty content wins: it opens the web screen with the content and the
                        // notice title. Only when content is null or empty is the action string
                        // handed to AppBridge.openPage.
                        if (!TextUtils.isEmpty(content)) {
                            Intent intent = new Intent(context, CustomWEBActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_content", content);
                            bundle.putString("web_title",
                                    context.getString(R.string.title_web_notice));
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            AppBridge.openPage(context, action);
                        }

                        break;
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }

            }
        };
        drawViewPop.setOnClickListener(clickListener);
        imgClose.setOnClickListener(clickListener);
        dialog.show();
    }

    /**
     * Confirm prompt built with XPopup rather than a Dialog made here. The title is the tips
     * string, tip is the body, and onConfirmListener is called on confirm.
     */
    public static void showPermissionTipDialog(Context context, String tip, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(context).asConfirm(
                context.getString(R.string.tips),
                tip,
                onConfirmListener)
                .show();
    }

    /**
     * 显示联系方式弹窗
     */
    public static Dialog showContactDialog(Context context, String contactWechat,
                                       String contactQQ) {
        // Fills the two content lines with the given values. Each copy button closes the dialog
        // and copies its own value under a fixed label, and cancel only closes.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_contact);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView txtWechatTitle = dialog.findViewById(R.id.txt_wechat_title);
        TextView txtWechatContent = dialog.findViewById(R.id.txt_wechat_content);
        TextView txtQQTitle = dialog.findViewById(R.id.txt_qq_title);
        TextView txtQQContent = dialog.findViewById(R.id.txt_qq_content);
        TextView txtWechatCopy = dialog.findViewById(R.id.txt_wechat_copy);
        TextView txtQQCopy = dialog.findViewById(R.id.txt_qq_copy);
        TextView txtCancel = dialog.findViewById(R.id.txt_cancel);

        txtWechatContent.setText(contactWechat);
        txtQQContent.setText(contactQQ);

        txtWechatCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before copying. copyTxt still shows its toast through the captured
                // context after the dialog is gone.
                dialog.dismiss();
                copyTxt(context,
                        "wechat_num",
                        contactWechat);
            }
        });

        txtQQCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                copyTxt(context,
                        "qq_num",
                        contactQQ);
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * 显示额外提示
     */
    public static Dialog showExtraTipDialog(Context context,
                                            String content,
                                            OnActionListener onActionListener) {
        // The content view is inflated by hand rather than set by layout id, so that it can be
        // sized right after it is attached.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_extra_tip, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(contentView, 580, 0);

        TextView txtContent = dialog.findViewById(R.id.txt_content);
        TextView txtCancel = dialog.findViewById(R.id.txt_cancel);
        TextView txtSure = dialog.findViewById(R.id.txt_sure);

        txtContent.setText(content);

        // Cancel only closes the dialog and never calls the listener.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm only notifies the listener and does not dismiss. The dialog stays open unless
        // the caller closes it through the returned Dialog.
        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * 显示分享弹窗
     */
    public static Dialog showShareDialog(Context context,
                                     Bitmap shareContent,
                                     OnActionListener onActionListener) {
        // Shows the given bitmap in a non-cancelable card with a close icon and a save button. The
        // bitmap is set after the listeners, just before show.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(contentView, 604, 1128);

        ImageView imgClose = contentView.findViewById(R.id.iv_close);
        // The looked-up view is cast to FilterImageView, so the layout must hold that type under
        // this id or the cast throws ClassCastException.
        AppCompatImageView imgShareContent = (FilterImageView) contentView.findViewById(R.id.iv_share_content);
        TextView txtSaveShare = contentView.findViewById(R.id.txt_save_share);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtSaveShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal sits inside the null check, so with a null listener the save button
                // does nothing at all. With a listener, the dialog closes before the callback
                // runs.
                if (onActionListener != null) {
                    dialog.dismiss();
                    onActionListener.onClick();
                }
            }
        });

        imgShareContent.setImageBitmap(shareContent);

        dialog.show();
        return dialog;
    }

    /**
     * Single no-argument callback shared by showActPop, showExtraTipDialog and showShareDialog for
     * their main action.
     */
    public interface OnActionListener {
        void onClick();
    }

    /**
     * 显示签到
     */
    public static void showSignDialog(Context context,
                                      SignBean signBean,
                                      OnAdClickListener listener) {
        // Draws a ten-entry sign-in board in two rows, then animates a line from the first stamp
        // to the entry picked as today. signBean.getList() must hold at least ten entries (indices
        // 0 to 9) or get() throws. An entry counts as reached when signDay is at least its day;
        // reached entries get the selected dot and yellow text, the others black text and a plain
        // dot.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_sign);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View layerDialog = dialog.findViewById(R.id.layer_dialog);
        ImageView ivSignBg = dialog.findViewById(R.id.iv_sign_bg);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtWatch = dialog.findViewById(R.id.txt_watch);
        View layerContent = dialog.findViewById(R.id.layer_content);
        ImageView imgClose = dialog.findViewById(R.id.iv_close);
        RoundLineView roundLineView = dialog.findViewById(R.id.round_line_view);

        LinearLayout layerSign1 = dialog.findViewById(R.id.layer_sign_1);
        LinearLayout layerSign1Sub = dialog.findViewById(R.id.layer_sign_1_sub);
        LinearLayout layerSign2 = dialog.findViewById(R.id.layer_sign_2);
        LinearLayout layerSign2Sub = dialog.findViewById(R.id.layer_sign_2_sub);

        // Fixed sizes for the frame, background, watch button and rows. The rows get a width of
        // 431 inside a content layer of 461.
        UIUtil.setViewSize(layerDialog, 672, 930);
        UIUtil.setViewSize(ivSignBg, 672, 806);
        UIUtil.setViewSize(txtWatch, 519, 73);
        UIUtil.setViewSize(layerContent, 461, 0);
        UIUtil.setViewSize(layerSign1, 431, 0);
        UIUtil.setViewSize(layerSign1Sub, 431, 0);
        UIUtil.setViewSize(layerSign2, 431, 0);
        UIUtil.setViewSize(layerSign2Sub, 431, 0);

        // The location arrays are filled inside the layout callback. The one-element view arrays
        // let the loops record which stamp is first and which is today; they are copied to final
        // locals before the callback is created.
        final int[] locationStart = new int[2];
        final int[] locationEnd = new int[2];
        final View[] firstSignView = {null};

        final View[] todaySignView = {null};
        final View[] todayDotView = {null};

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        final int signDay = signBean.getSign_day();
        ArrayList<SignBean.SignInfo> signInfoList = signBean.getList();
        // Top row: entries 0 to 5 are added left to right, each with weight 1 so they share the
        // width equally. Entry 0 becomes the line's start. An entry whose day equals signDay
        // exactly becomes today. Example with days 1 to 6 and signDay 3: entries 0 to 2 are
        // reached and entry 2 is today.
        for(int i = 0; i < 6; i ++) {
            LinearLayout layerSignStamp = (LinearLayout) layoutInflater.inflate(R.layout
                    .item_dialog_sign_stamp, null);

            ImageView ivStamp = layerSignStamp.findViewById(R.id.iv_stamp);
            TextView txtStamp = layerSignStamp.findViewById(R.id.txt_stamp);
            ImageView ivDot = layerSignStamp.findViewById(R.id.iv_dot);

            SignBean.SignInfo signInfo = signInfoList.get(i);
            txtStamp.setText(PayConfig.getStamp3Digit(signInfo.getValue()));

            if(signDay >= signInfo.getDay()) {
                ivStamp.setImageResource(R.mipmap.qiandao_fruit_red);
                txtStamp.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
                ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot_selected);
            } else {
                ivStamp.setImageResource(R.mipmap.qiandao_fruit_black);
                txtStamp.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
                    .WRAP_CONTENT);
            layoutParams.weight = 1;
            layerSign1.addView(layerSignStamp, layoutParams);

            if(i == 0) {
                firstSignView[0] = layerSignStamp;
            }

            if(signDay == signInfo.getDay()) {
                todaySignView[0] = layerSignStamp;
                todayDotView[0] = ivDot;
            }
        }

        // Day labels under the top row, built from the same six entries and coloured by the same
        // reached test. The text is the unit_day string with the entry's day number.
        for(int i = 0; i < 6; i ++) {
            TextView txtDaySub = (TextView) layoutInflater.inflate(R.layout.item_dialog_sign_day, null);

            SignBean.SignInfo signInfo = signInfoList.get(i);
            txtDaySub.setText(context.getString(R.string.unit_day, String.valueOf(signInfo.getDay())));

            if(signDay >= signInfo.getDay()) {
                txtDaySub.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            } else {
                txtDaySub.setTextColor(ContextCompat.getColor(context, R.color.black_33));
            }

            LinearLayout.LayoutParams layoutParamsSub = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
                    .WRAP_CONTENT);
            layoutParamsSub.weight = 1;
            layerSign1Sub.addView(txtDaySub, layoutParamsSub);
        }

        // 第二行倒序排列，今天落在第二行时连线需要折返
        boolean needChangeDirection = false;
        // Entries 9 down to 6 are added in that order, so entry 9 sits leftmost and entry 6
        // rightmost. That reversal makes the line turn back on this row. Entries 7 to 9 use the
        // money icons; entry 6 keeps the fruit icons.
        for(int i = 9; i >= 6; i --) {
            LogQ.d(DialogUtil.class, "showSignDialog i = " + i);
            LinearLayout layerSignStamp = (LinearLayout) layoutInflater.inflate(R.layout.item_dialog_sign_stamp,
                    null);

            ImageView ivStamp = layerSignStamp.findViewById(R.id.iv_stamp);
            TextView txtStamp = layerSignStamp.findViewById(R.id.txt_stamp);
            ImageView ivDot = layerSignStamp.findViewById(R.id.iv_dot);

            SignBean.SignInfo signInfo = signInfoList.get(i);
            txtStamp.setText(PayConfig.getStamp3Digit(signInfo.getValue()));

            if(signDay >= signInfo.getDay()) {
                if(i > 6 && i <= 9) {
                    ivStamp.setImageResource(R.mipmap.qiandao_money_y);
                } else {
                    ivStamp.setImageResource(R.mipmap.qiandao_fruit_red);
                }

                txtStamp.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
                ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot_selected);
            } else {
                if(i > 6 && i <= 9) {
                    ivStamp.setImageResource(R.mipmap.qiandao_money_b);
                } else {
                    ivStamp.setImageResource(R.mipmap.qiandao_fruit_black);
                }

                txtStamp.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
                    .WRAP_CONTENT);
            layoutParams.weight = 1;
            layerSign2.addView(layerSignStamp, layoutParams);

            // Applies only when the top row found no exact match. The first reached entry met
            // here, which is the highest index whose day is not above signDay, becomes today and
            // marks the line as turning back. Example with days 1 to 10 and signDay 8: index 9
            // (day 10) and index 8 (day 9) are skipped, and index 7 (day 8) is chosen.
            if(signDay >= signInfo.getDay() && todaySignView[0] == null) {
                needChangeDirection = true;

                int day = signInfo.getDay();
                LogQ.d(DialogUtil.class, "showSignDialog" + signDay + ", signIfno day = " + day);

                todaySignView[0] = layerSignStamp;
                todayDotView[0] = ivDot;
            }
        }

        // Second-row day labels, added in the same 9-to-6 order so each label sits under its
        // stamp.
        for(int i = 9; i >= 6; i --) {
            TextView txtDaySub = (TextView) layoutInflater.inflate(R.layout.item_dialog_sign_day, null);

            SignBean.SignInfo signInfo = signInfoList.get(i);
            txtDaySub.setText(context.getString(R.string.unit_day, String.valueOf(signInfo.getDay())));

            if(signDay >= signInfo.getDay()) {
                txtDaySub.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            } else {
                txtDaySub.setTextColor(ContextCompat.getColor(context, R.color.black_33));
            }

            LinearLayout.LayoutParams layoutParamsSub = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
                    .WRAP_CONTENT);
            layoutParamsSub.weight = 1;
            layerSign2Sub.addView(txtDaySub, layoutParamsSub);
        }

        // If no entry was chosen in either row, todayDotView stays null and the layout callback
        // returns without drawing.
        final View finalTodayDotView = todayDotView[0];
        final View finalFirstSignView = firstSignView[0];
        final boolean finalNeedChangeDirection = needChangeDirection;
        final View finalTodaySignView = todaySignView[0];
        // Stamp positions exist only after layout, so the line is computed in a global layout
        // listener. The listener is never removed, so every later layout pass recomputes the path
        // and calls startAnim again. getLeft, getRight and getBottom are relative to each stamp's
        // own row.
        layerContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(finalTodayDotView == null){
                    return;
                }

                int dotHeight = finalTodayDotView.getHeight();

                // Start point: the left edge of the first stamp, raised one and a half dot heights
                // above its bottom. For example, a bottom of 200 and a dot height of 20 give
                // startY 170.
                int startX = finalFirstSignView.getLeft();
                int startY = finalFirstSignView.getBottom() - dotHeight * 3 / 2;

                locationStart[0] = startX;
                locationStart[1] = startY;

                // bgHeight is the second row's height plus the first label row's height.
                // differenceHeight subtracts one dot height and a fixed 30. For example, 150 + 40
                // = 190, and 190 - 20 - 30 = 140.
                int bgHeight = layerSign2.getHeight() + layerSign1Sub.getHeight();
                int differenceHeight = bgHeight - dotHeight - 30;

                Log.d(TAG, "onGlobalLayout: bgHeight = " + bgHeight + ", startY = " + startY);

                int endX;
                int endY;

                // When turning back, the end is the left edge of today's stamp, with its bottom
                // shifted down by the label row height. On the top row, the end is the right edge
                // of today's stamp, level with the start.
                if(finalNeedChangeDirection) {
                    endX = finalTodaySignView.getLeft();
                    endY = finalTodaySignView.getBottom() + layerSign1Sub.getHeight();
                } else {
                    endX = finalTodaySignView.getRight();
                    endY = startY;
                }

                locationEnd[0] = endX;
                locationEnd[1] = endY;

                int strokeWidth = 30;
                roundLineView.setStrokeWidth(strokeWidth);

                int width = layerSign1.getWidth();

                // Both points move up by half of the 30 stroke, that is 15. In the example, startY
                // goes from 170 to 155.
                locationStart[1] -= strokeWidth / 2;
                locationEnd[1] -= strokeWidth / 2;

                // For the return run, the width grows by 15 and the end drops by differenceHeight
                // (140 in the example) so that it reaches the second row.
                if(finalNeedChangeDirection) {
                    width += strokeWidth / 2;
                    locationEnd[1] += differenceHeight;
                }

                // Background height in the example: 190 - 15 + 140 = 315.
                bgHeight -= strokeWidth / 2;
                bgHeight += differenceHeight;

                roundLineView.setWidth(width);
                // Both paths take the top row's unadjusted width. setBgPath gets the start and the
                // adjusted height, and setPath gets the start and end points.
                roundLineView.setBgPath(locationStart[0], locationStart[1], bgHeight, layerSign1.getWidth());
                roundLineView.setPath(locationStart[0], locationStart[1], locationEnd[0], locationEnd[1], layerSign1
                        .getWidth());

                roundLineView.startAnim();
            }
        });

        // The title shows tomorrow's reward formatted by getStamp3Digit.
        txtTitle.setText(context.getString(R.string.dialog_sign_title, PayConfig.getStamp3Digit(signBean.getTomorrow_reward())));

        // An is_view of exactly 1 disables the watch button; any other value enables it.
        if(signBean.getIs_view() == 1) {
            txtWatch.setEnabled(false);
        } else {
            txtWatch.setEnabled(true);
        }

        // throttleFirst passes the first click and drops any others within the next second. A
        // quick double tap therefore dismisses and calls onClickAd once. Stream errors are only
        // printed.
        RxView.clicks(txtWatch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        o -> {
                            dialog.dismiss();
                            if(listener != null) {
                                listener.onClickAd();
                            }
                        },
                        Throwable::printStackTrace);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Callback for the watch button of the sign-in dialog, called after the dialog is dismissed.
     */
    public interface OnAdClickListener {
        void onClickAd();
    }
}
