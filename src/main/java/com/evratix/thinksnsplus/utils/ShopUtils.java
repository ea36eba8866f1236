/*
 * Turns shop amounts and goods buy conditions into display strings. Prices are long amounts in
 * hundredths, so 1500 is shown as 15. Each price formatter picks one of four string resources by
 * whether the price and the score are zero. The "with color" variants pass their text through
 * getColorText, which colors the parts marked with "[]" in the resource. The condition helpers
 * check the GoodsBean's buy_conditions fields in a fixed order: topics, invite_users,
 * share_topics, topic_feeds, comments, checkin, share_commodities. They use only the first
 * non-null one, together with the matching field of user_done_stats.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

public class ShopUtils {

    /**
     * 会员购买条件的显示
     * @param context
     * @param price
     * @param score
     * @param scoreName
     * @return
     */
    public static String convertDisplayPrice(Context context, long price, long score, String scoreName) {
        // Four cases: both zero gives the free text, and only a score, only a price, or both pick
        // their own format. Example: price 1250 and score 0 use goods_only_price_format with
        // convertPriceToStr(1250), which takes its one-decimal branch because 1250 is divisible by
        // 10 but not by 100.
        String priceDisPlay;
        if (price == 0) {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.free);
            } else {
                priceDisPlay = context.getResources().getString(R.string.goods_only_gold_format, score, scoreName);
            }
        } else {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.goods_only_price_format, convertPriceToStr(context, price));
            } else {
                priceDisPlay = context.getResources().getString(R.string.price_and_gold_format, convertPriceToStr(context, price), score, scoreName);
            }
        }
        return priceDisPlay;
    }

    /**
     * 会员购买条件的显示带颜色
     * @param context
     * @param price
     * @param score
     * @param scoreName
     * @return
     */
    public static CharSequence convertDisplayPriceWithColor(Context context, long price, long score, String scoreName, @ColorRes int inColorId,
            @ColorRes int outColorId) {
        // Unlike convertDisplayPrice, the amount here goes through ConvertUtils.fen2yuan directly,
        // so the divisible-by-100 and divisible-by-10 trimming of convertPriceToStr is not
        // applied.
        String priceDisPlay;
        if (price == 0) {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.free);
            } else {
                priceDisPlay = context.getResources().getString(R.string.goods_only_gold_format_with_color, score, scoreName);
            }
        } else {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.goods_only_price_format_with_color, ConvertUtils.fen2yuan(price));
            } else {
                priceDisPlay = context.getResources()
                        .getString(R.string.price_and_gold_format_with_color, ConvertUtils.fen2yuan(price), score, scoreName);
            }
        }
        // The chosen resource must mark its highlighted parts with [ and ] for getColorText to
        // split the colors.
        return getColorText(priceDisPlay, inColorId, outColorId);
    }

    /**
     * 课程购买条件的显示带颜色
     * @param context
     * @param price
     * @param score
     * @param scoreName
     * @param inColorId 重点颜色
     * @param outColor 非重点颜色
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context context, Long price, long score, String scoreName,
            @ColorRes int inColorId, @ColorRes int outColor) {
        String priceDisPlay;
        // price is a Long, so comparing it with 0 unboxes it, and a null price throws
        // NullPointerException here.
        if (price == 0) {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.kown_free);
            } else {
                priceDisPlay = context.getResources().getString(R.string.kown_only_gold_format_with_color, score, scoreName);
            }
        } else {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.kown_only_price_format_with_color, convertPriceToStr(context, price));
            } else {
                priceDisPlay = context.getResources()
                        .getString(R.string.kown_price_and_gold_format_with_color, convertPriceToStr(context, price), score, scoreName);
            }
        }
        return getColorText(priceDisPlay, inColorId, outColor);
    }

    /**
     * 自定义部分样式文字
     * @param text
     * @return
     */
    public static CharSequence getColorText(String text, @ColorRes int innerColorRes, @ColorRes int outerColorRes) {

        // Both colors are resolved through the application instance, not the caller's context;
        // with "[]" as the separator, the bracketed parts of text get the inner color and the rest
        // gets the outer color.
        return ColorPhrase.from(text).withSeparator("[]").innerColor(ContextCompat.getColor(AppApplication.getInstance(), innerColorRes))
                .outerColor(ContextCompat.getColor(AppApplication.getInstance(), outerColorRes)).format();
    }

    /**
     * 订单价格信息展示
     * @param context
     * @param price
     * @param score
     * @param scoreName
     * @param inColorId
     * @param outColorId
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, Long price, long score, String scoreName, @ColorRes int inColorId,
            @ColorRes int outColorId) {
        String priceDisPlay;
        // As in the course variant, the Long price is unboxed here, so a null price throws.
        if (price == 0) {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.order_free_price_with_color);
            } else {
                priceDisPlay = context.getResources().getString(R.string.order_only_score_with_color, score, scoreName);
            }
        } else {
            if (score == 0) {
                priceDisPlay = context.getResources().getString(R.string.order_only_price_with_color, convertPriceToStr(context, price));
            } else {
                priceDisPlay = context.getResources()
                        .getString(R.string.order_total_price_with_color, convertPriceToStr(context, price), score, scoreName);
            }
        }
        return getColorText(priceDisPlay, inColorId, outColorId);
    }

    /**
     * 转换价格格式显示，店铺和内容的显示
     * @param context
     * @param price
     * @return
     */
    public static String convertPriceDisplay(Context context, long price) {
        // A zero price shows the "free" string, because the three-argument overload returns its
        // default unchanged when price is 0.
        return convertPriceDisplay(context, price, context.getString(R.string.free));
    }

    /**
     * 转换价格为字符串，用于价格展示
     * @param price
     * @return
     */
    public static String convertPriceToStr(Context context, long price) {
        // A zero price shows "0" through the same default-return rule.
        return convertPriceToStr(context, price, "0");
    }

    /**
     * 获取购买条件，显示，包含已经完成情况
     * @param context
     * @param goodsBean
     * @return
     */
    public static String getBuyGoodsConditionWithDoneTip(Context context, GoodsBean goodsBean) {
        // Starts as "" and stays "" when no condition field is set or when a NullPointerException
        // is caught before assignment.
        String goodsBuyCondition = "";
        if (goodsBean.getBuy_conditions() == null){
            return goodsBuyCondition;
        }

        try {
            // Only the first non-null condition in this order is reported, so a goods item with
            // several conditions shows just one. A null user_done_stats, or a null done count
            // unboxed into the int parameter, throws NullPointerException and is caught below.
            if (goodsBean.getBuy_conditions().getTopics() != null) {
                goodsBuyCondition = getConditionWithDoneString(context, goodsBean.getBuy_conditions().getTopics(), goodsBean.getUser_done_stats()
                        .getTopics(),
                        R.string.condition_create_circle_with_done);
            } else if (goodsBean.getBuy_conditions().getInvite_users() != null) {
                goodsBuyCondition = getConditionWithDoneString(context, goodsBean.getBuy_conditions().getInvite_users(), goodsBean.getUser_done_stats()
                        .getInvite_users(),
                        R.string.condition_invite_user_with_done);
            } else if (goodsBean.getBuy_conditions().getShare_topics() != null) {
                goodsBuyCondition = getConditionWithDoneString(context, goodsBean.getBuy_conditions().getShare_topics(), goodsBean.getUser_done_stats()
                        .getShare_topics(),
                        R.string.condition_share_circle_with_done);
            } else if (goodsBean.getBuy_conditions().getTopic_feeds() != null) {
                goodsBuyCondition = getConditionWithDoneString(context, goodsBean.getBuy_conditions().getTopic_feeds(), goodsBean.getUser_done_stats()
                        .getTopic_feeds(),
                        R.string.condition_circle_feeds_with_done);
            } else if (goodsBean.getBuy_conditions().getComments() != null) {
                goodsBuyCondition = getConditionWithDoneString(context, goodsBean.getBuy_conditions().getComments(), goodsBean.getUser_done_stats()
                        .getComments(),
                        R.string.condition_comment_with_done);
            } else if (goodsBean.getBuy_conditions().getCheckin() != null) {
                goodsBuyCondition = getConditionWithDoneString(context, goodsBean.getBuy_conditions().getCheckin(), goodsBean.getUser_done_stats()
                        .getCheckin(),
                        R.string.condition_check_in_with_done);
            } else if (goodsBean.getBuy_conditions().getShare_commodities() != null) {
                goodsBuyCondition = getConditionWithDoneString(context, goodsBean.getBuy_conditions().getShare_commodities(), goodsBean.getUser_done_stats()
                        .getShare_commodities(),
                        R.string.condition_share_gooods_with_done);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return goodsBuyCondition;
        }

        return goodsBuyCondition;
    }

    /**
     * 用户是否达到购买条件，用于显示是否要现实tips中的完成情况
     * @param goodsBean
     * @return 需要比较两个最的大小，T代表需要显示不完成情况
     */
    public static boolean checkGoodsConditionShow(GoodsBean goodsBean) {
        // True means the required count is still above the done count. Example: topics required 3
        // and done 1 gives 3 > 1, so true; done 3 gives false. Missing done stats end in the
        // catch, which returns false.
        GoodsBean.BuyConditionBean buyConditionBean = goodsBean.getBuy_conditions();
        if (buyConditionBean == null) {
            return false;
        }
        try {
            if (goodsBean.getBuy_conditions().getTopics() != null) {
                // 检查创建圈子数
                return goodsBean.getBuy_conditions().getTopics() > goodsBean.getUser_done_stats().getTopics() ? true : false;
            } else if (goodsBean.getBuy_conditions().getInvite_users() != null) {
                // 检查邀请人数
                return goodsBean.getBuy_conditions().getInvite_users() > goodsBean.getUser_done_stats().getInvite_users() ? true : false;
            } else if (goodsBean.getBuy_conditions().getShare_topics() != null) {
                // 分享圈子数
                return goodsBean.getBuy_conditions().getShare_topics() > goodsBean.getUser_done_stats().getShare_topics() ? true : false;
            } else if (goodsBean.getBuy_conditions().getTopic_feeds() != null) {
                // 发表动态
                return goodsBean.getBuy_conditions().getTopic_feeds() > goodsBean.getUser_done_stats().getTopic_feeds() ? true : false;
            } else if (goodsBean.getBuy_conditions().getComments() != null) {
                return goodsBean.getBuy_conditions().getComments() > goodsBean.getUser_done_stats().getComments() ? true : false;
            } else if (goodsBean.getBuy_conditions().getCheckin() != null) {
                return goodsBean.getBuy_conditions().getCheckin() > goodsBean.getUser_done_stats().getCheckin() ? true : false;
            } else if (goodsBean.getBuy_conditions().getShare_commodities() != null) {
                // 分享商品数量
                return goodsBean.getBuy_conditions().getShare_commodities() > goodsBean.getUser_done_stats().getShare_commodities()
                        ? true : false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
        return false;

    }

    /**
     * 获取购买条件信息已经完成了多少
     * @param context
     * @param goodsBean
     * @return
     */
    public static String getBuyGoodsConditionHadDoneTip(Context context, GoodsBean goodsBean) {

        // The branch is chosen from buy_conditions, so the done count shown is the one of the
        // required item.
        if (goodsBean.getUser_done_stats() == null || goodsBean.getBuy_conditions() == null) {
            return "";
        }
        String goodsBuyCondition = "";
        // The catch covers a null done count being unboxed into getConditionDoneString's int
        // parameter.
        try {
            if (goodsBean.getBuy_conditions().getTopics() != null) {
                goodsBuyCondition = getConditionDoneString(context, goodsBean.getUser_done_stats().getTopics(), R.string.condition_create_circle_done);
            } else if (goodsBean.getBuy_conditions().getInvite_users() != null) {
                goodsBuyCondition = getConditionDoneString(context, goodsBean.getUser_done_stats().getInvite_users(), R.string.condition_invite_user_done);
            } else if (goodsBean.getBuy_conditions().getShare_topics() != null) {
                goodsBuyCondition = getConditionDoneString(context, goodsBean.getUser_done_stats().getShare_topics(), R.string.condition_share_circle_done);
            } else if (goodsBean.getBuy_conditions().getTopic_feeds() != null) {
                goodsBuyCondition = getConditionDoneString(context, goodsBean.getUser_done_stats().getTopic_feeds(),
                        R.string.condition_circle_feeds_done);
            } else if (goodsBean.getBuy_conditions().getComments() != null) {
                goodsBuyCondition = getConditionDoneString(context, goodsBean.getUser_done_stats().getComments(), R.string.condition_comment_done);
            } else if (goodsBean.getBuy_conditions().getCheckin() != null) {
                goodsBuyCondition = getConditionDoneString(context, goodsBean.getUser_done_stats().getCheckin(), R.string.condition_check_in_done);
            } else if (goodsBean.getBuy_conditions().getShare_commodities() != null) {
                goodsBuyCondition = getConditionDoneString(context, goodsBean.getUser_done_stats().getShare_commodities(),
                        R.string.condition_share_gooods_done);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return goodsBuyCondition;
        }

        return goodsBuyCondition;
    }

    /**
     * 获取购买条件，显示
     * @param context
     * @param goodsBean
     * @return
     */
    public static String getBuyGoodsConditionTip(Context context, GoodsBean goodsBean) {
        // No try is needed here, since each count is unboxed only after its null check and
        // user_done_stats is never read. A count of 0 or less still yields "" through
        // getConditionString.
        if (goodsBean.getBuy_conditions() == null) {
            return "";
        }
        if (goodsBean.getBuy_conditions().getTopics() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getTopics(), R.string.condition_create_circle);
        } else if (goodsBean.getBuy_conditions().getInvite_users() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getInvite_users(), R.string.condition_invite_user);
        } else if (goodsBean.getBuy_conditions().getShare_topics() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getShare_topics(), R.string.condition_share_circle);
        } else if (goodsBean.getBuy_conditions().getTopic_feeds() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getTopic_feeds(), R.string.condition_circle_feeds);
        } else if (goodsBean.getBuy_conditions().getComments() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getComments(), R.string.condition_comment);
        } else if (goodsBean.getBuy_conditions().getCheckin() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getCheckin(), R.string.condition_check_in);
        } else if (goodsBean.getBuy_conditions().getShare_commodities() != null) {
            return getConditionString(context, goodsBean.getBuy_conditions().getShare_commodities(), R.string.condition_share_gooods);
        }
        return "";

    }

    /**
     * 转换价格格式显示，店铺和内容的显示
     * @param context
     * @param price
     * @return
     */
    public static String convertPriceDisplay(Context context, long price, String dispaly) {
        // Examples: 1500 gives "¥15"; 1250 is divisible by 10 only, so it uses
        // goods_price_format_one_dot with fen2yuan(1250); 1234 uses goods_price_format with
        // convertPriceToStr(1234), which takes its two-decimal branch. A price of 0 returns the
        // given default unchanged.
        if (price != 0) {
            if (price % 100 == 0) {
                dispaly = "¥" + price / 100;
            } else if (price % 10 == 0) {
                dispaly = context.getString(R.string.goods_price_format_one_dot, ConvertUtils.fen2yuan(price));
            } else {
                dispaly = context.getString(R.string.goods_price_format, convertPriceToStr(context, price));
            }
        }
        return dispaly;
    }

    /**
     * 转换价格为字符串，用于价格展示
     * @param price
     * @return
     */
    public static String convertPriceToStr(Context context, long price, String dispaly) {
        // Same three cases as convertPriceDisplay but without the currency sign: 1500 gives "15",
        // while 1250 and 1234 go through the one-decimal and two-decimal resources with fen2yuan.
        if (price != 0) {
            if (price % 100 == 0) {
                dispaly = price / 100 + "";
            } else if (price % 10 == 0) {
                dispaly = context.getString(R.string.goods_price_one_dot, ConvertUtils.fen2yuan(price));
            } else {
                dispaly = context.getString(R.string.goods_price_two_dot, ConvertUtils.fen2yuan(price));
            }
        }
        return dispaly;
    }

    /**
     * 获取购买条件，显示，当有完成情况进行拼接
     * @param buyConditionNum
     * @param hadDoneNum
     * @return
     */
    public static String getConditionWithDoneString(Context context, int buyConditionNum, int hadDoneNum, int stringId) {

        // The resource must take two integer arguments in the order required count, then done
        // count.
        return context.getString(stringId, buyConditionNum, hadDoneNum);
    }

    /**
     * 获取购买条件，显示
     * @param buyConditionNum
     * @return
     */
    public static String getConditionString(Context context, int buyConditionNum, int stringId) {

        // A zero or negative requirement produces "", so that condition shows no tip.
        if (buyConditionNum <= 0) {
            return "";
        }
        return context.getString(stringId, buyConditionNum);
    }

    /**
     * 获取购买完成情况，显示
     * @param hadDoneNum
     * @return
     */
    public static String getConditionDoneString(Context context, int hadDoneNum, int stringId) {

        // The resource must take a single integer argument, the done count.
        return context.getString(stringId, hadDoneNum);
    }

    /**
     * 课程购买条件的显示带颜色,无限制
     * @param context
     * @param score
     * @param scoreName
     * @param inColorId 重点颜色
     * @param outColor 非重点颜色
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context context, long score, String scoreName,
            @ColorRes int inColorId, @ColorRes int outColor) {
        // Overload with no price: only a zero score gives the free text; any other score uses the
        // "nofree" gold format.
        String priceDisPlay;

        if (score == 0) {
            priceDisPlay = context.getResources().getString(R.string.kown_free);
        } else {
            priceDisPlay = context.getResources().getString(R.string.kown_only_gold_format_with_color_nofree, score, scoreName);

        }
        return getColorText(priceDisPlay, inColorId, outColor);
    }

    /**
     * 订单价格信息展示,无限制
     * @param context
     * @param score
     * @param scoreName
     * @param inColorId
     * @param outColorId
     * @return
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, long score, String scoreName, @ColorRes int inColorId,
            @ColorRes int outColorId) {
        // Overload with no price: a zero score gives the free order text, and any other score
        // gives the score-only "nofree" format.
        String priceDisPlay;

        if (score == 0) {
            priceDisPlay = context.getResources().getString(R.string.order_free_price_with_color);
        } else {
            priceDisPlay = context.getResources().getString(R.string.order_only_score_with_color_nofree, score, scoreName);

        }
        return getColorText(priceDisPlay, inColorId, outColorId);
    }
}
