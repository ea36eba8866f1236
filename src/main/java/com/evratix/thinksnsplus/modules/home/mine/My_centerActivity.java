/*
 * Shows one user's profile screen, built from the personal-info endpoint by user id and page. The
 * screen has a header with name, avatar, three counters, bio and a badge, above a three-column
 * grid of items. Every resume and every swipe-to-refresh restarts at page 1 and replaces the grid,
 * while the adapter's load-more hook fetches the next page and appends it. The text of the
 * mycenter_bj button also serves as its state: responses and the follow and unfollow callbacks set
 * it, and clicks branch on it. Every request is tagged with the activity, so onDestroy can cancel
 * them all together.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.MycenterBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.mine.adapter.MycenterAdapter;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.List;

public class My_centerActivity extends AppCompatActivity implements View.OnClickListener {

    private Unbinder unbinder;
    @BindView(R.id.mycenter_bj)
    TextView mycenter_bj;
    @BindView(R.id.mycenter_avtor)
    UserAvatarView mycenter_avtor;
    @BindView(R.id.mycenter_username)
    TextView mycenter_username;
    @BindView(R.id.mycenter_pinluncount)
    TextView mycenter_pinluncount;
    @BindView(R.id.mycenter_finscount)
    TextView mycenter_finscount;
    @BindView(R.id.mycenter_guanzhucount)
    TextView mycenter_guanzhucount;
    @BindView(R.id.mycenter_renzheng)
    TextView mycenter_renzheng;
    @BindView(R.id.mycenter_jianjie)
    TextView mycenter_jianjie;
    @BindView(R.id.mycenter_jianjieicon)
    ImageView mycenter_jianjieicon;
    @BindView(R.id.mycenter_renzhengicon)
    ImageView mycenter_renzhengicon;
    @BindView(R.id.mycenter_swipe)
    SwipeRefreshLayout mycenter_swipe;
    @BindView(R.id.mycenter_recy)
    RecyclerView mycenter_recy;
    /**
     * Read once in initView. It is used as the path segment of the follow calls and as the user_id
     * parameter of the profile call.
     */
    private Long userId;
    private String token;
    private Context context;
    private String avatarUrl;
    private String userName;
    /**
     * One-based page for the profile request. onResume and refresh reset it to 1, and each
     * load-more callback increments it before any request goes out.
     */
    private int page=1;
    private MycenterAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so the grid changes by clearing or adding
     * here and then calling notifyDataSetChanged. Assigning a new list would disconnect it from
     * the grid.
     */
    private List<MycenterBean.Mycenter_rennofooterInfo> dataList = new ArrayList<>();
    /**
     * Set from each response that carries grid items and read by the load-more listener. Once it
     * is true, further load-more calls end loading instead of requesting.
     */
    private boolean noMoreData =false;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and binding must finish before
        // initView, which uses the bound views.
        setContentView(R.layout.my_grzybianji);
        StatusbarUtil.initWhiteLight(this);
        unbinder = ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending calls are cancelled, so no callback writes to the views released here.
        // A second unbind throws IllegalStateException.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, since onResume follows onCreate, so returning from the
        // edit screen reloads page 1 as well.
        page=1;
        loadPersonalInfo(true);
    }

    /**
     * The annotation routes clicks through the binding class, which only wires mycenter_bj to this
     * method.
     */
    @OnClick(R.id.mycenter_bj)
    @Override
    public void onClick(View v) {
        // The label is matched exactly. Until a response sets one of the three labels, and for any
        // other text, a click does nothing.
        switch (v.getId()) {
            case R.id.mycenter_bj:
                if (mycenter_bj.getText().equals("编辑资料")) {
                    Intent intent = new Intent(this,UserInfoActivity.class);
                    startActivity(intent);
                } else if (mycenter_bj.getText().equals("+关注")) {
                    follow();
                    //点击关注按钮关注
                } else if (mycenter_bj.getText().equals("已关注")) {
                    cancelFollow();
                    //点击关注按钮取消关注
                }
                break;
        }
    }

    private void cancelFollow() {
        // Sends a DELETE on the user's followings path, with the target also passed as a
        // parameter. Only success is handled, and it flips the label back to "+关注", so a failed
        // request leaves the label as it was.
        OkGo.<String>delete(Constantes.BASE_URL + "user/followings/" + userId)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("target", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Toast.makeText(My_centerActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
                        mycenter_bj.setText("+关注");
                    }
                });
    }

    private void follow() {
        // The PUT counterpart of cancelFollow. On success the label becomes "已关注", which routes
        // the next click to cancelFollow.
        OkGo.<String>put(Constantes.BASE_URL + "user/followings/" + userId)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("target", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Toast.makeText(My_centerActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        mycenter_bj.setText("已关注");
                    }
                });
    }

    private void initView() {
        context=My_centerActivity.this;
        // A missing extra gives 0, which is then sent as the user id. The id may come as a long or
        // as a String.
        userId = getIntent().hasExtra("user_id") ? Long.parseLong(String.valueOf(getIntent().getExtras().get("user_id"))) : 0L;
        // signed out (e.g. from a feed's author): the calls go without a user
        token = AppApplication.getCurrentLoginAuth() == null ? null : AppApplication.getCurrentLoginAuth().getToken();
        // Three items per row in the grid.
        GridLayoutManager layoutManager=new GridLayoutManager(context,3);
        mycenter_recy.setLayoutManager(layoutManager);
        adapter = new MycenterAdapter(dataList,context,avatarUrl,userName);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances even when no request follows. For example, page 2 comes back
                // empty and noMoreData becomes true; the next scroll then raises page to 3 and
                // only calls loadMoreEnd.
                page++;
                if (!noMoreData) {
                    // Loading is marked complete before the request returns, so the adapter may
                    // ask again while that request is in flight.
                    adapter.getLoadMoreModule().loadMoreComplete();
                    loadPersonalInfo(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        adapter.addChildClickViewIds(R.id.mycenter_item_re);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.mycenter_item_re:
                        break;
                }
            }
        });
        mycenter_recy.setAdapter(adapter);

        mycenter_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                loadPersonalInfo(true);
                // The spinner stops at once rather than when the response arrives.
                mycenter_swipe.setRefreshing(false);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    /**
     * When needRefresh is true the grid is cleared before the response's items are added; when
     * false they are appended. The header views are rewritten from every response, load-more pages
     * included.
     */
    private void loadPersonalInfo(Boolean needRefresh) {
        OkGo.<String>get(ApiConfig.APP_DOMAIN_FORMAL+"api/v2/personal-info")
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("user_id", userId)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        MycenterBean mycenterBean = JSON.parseObject(json, MycenterBean.class);
                        MycenterBean.PersonalInfoBean personalInfo = mycenterBean.getPersonalInfo();
                        int is_myself = personalInfo.getIs_myself();

                        String name = personalInfo.getName();
                        mycenter_username.setText(""+name);
                        userName=name;

                        // Without an avatar object, the image view keeps what it shows and
                        // avatarUrl keeps its previous value.
                        MycenterBean.PersonalInfoBean.Avatar avatar = personalInfo.getAvatar();
                        if (avatar != null) {
                            String avatar_url = avatar.getUrl();
                            // The same fallback drawable is used while loading and on error.
                            ImageUtils.loadCircleImageDefault(mycenter_avtor.getIvAvatar(), avatar_url, R.mipmap.morentouxiang_man,R.mipmap.morentouxiang_man);
                            avatarUrl=avatar_url;
                        }
                        // Concatenating with "" turns each count into a String, so setText shows
                        // the number itself. An int passed alone would pick the setText overload
                        // that takes a resource id.
                        mycenter_pinluncount.setText(""+personalInfo.getInfo_count());
                        mycenter_finscount.setText(""+personalInfo.getFolowers_count());
                        mycenter_guanzhucount.setText(""+personalInfo.getFollowings_count());
                        mycenter_jianjie.setText(personalInfo.getBio());
                        // A value of 1 marks the viewer's own profile. A value of 0 picks the
                        // follow label from is_followed, where 1 means already followed. Any other
                        // value keeps the current label.
                        if (is_myself == 1) {
                            mycenter_bj.setText("编辑资料");
                        } else if (is_myself == 0) {
                            mycenter_bj.setText(personalInfo.getIs_followed() == 1 ? "已关注" : "+关注");
                        }
                       //认证
                        int is_attestation = personalInfo.getIs_attestation();
                        // A value of 1 hides the badge and fills the grid, and 2 shows the badge.
                        // Other values change neither.
                        if (is_attestation==1) {
                            mycenter_renzheng.setVisibility(View.GONE);
                            mycenter_renzhengicon.setVisibility(View.GONE);
                            List<MycenterBean.Mycenter_rennofooterInfo> nofootInfo = mycenterBean.getNofootInfo();
                            // A reload (page 1) replaces the grid; a later page is appended, and
                            // an empty one ends the loading of more.
                            if (needRefresh) {
                                dataList.clear();
                            }
                            // A null list counts as empty. The flag is recomputed from every such
                            // response, so a refresh that returns items clears it again.
                            noMoreData = nofootInfo == null || nofootInfo.isEmpty();
                            if (nofootInfo!= null) {
                                dataList.addAll(nofootInfo);
                            }
                            adapter.notifyDataSetChanged();
                        } else if (is_attestation==2) {
                            mycenter_renzheng.setVisibility(View.VISIBLE);
                            mycenter_renzhengicon.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

}
