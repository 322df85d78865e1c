/*
 * Shows the user's profile page as one header view on top of a list whose refresh gestures are
 * switched off. initView binds the header, routes its taps to onClick and sets up the settings
 * rows. loadData fetches the user's info, fills the header and attaches the notification-switch
 * listener that posts the preference. onClick sends each tap by view id to a screen launch, cache
 * clearing, one of two logout flows, or a base-URL picker that rewrites HttpUtils.WebUrl. EventBus
 * handlers react to a cache-cleared event and to an image-chosen event that uploads a new avatar,
 * and all of these callbacks reach the header through the shared viewHolder set in initView.
 */
package com.dalrerio.rmc.mine;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ApplicationUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.fragment.base.BaseMasterFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.manager.ActivityManager;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.SwitchEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.activity.login.activity.StartActivity;
import com.dalrerio.rmc.mine.activity.AboutActivity;
import com.dalrerio.rmc.mine.activity.ContactActivity;
import com.dalrerio.rmc.mine.activity.DownloadListActivity;
import com.dalrerio.rmc.mine.activity.UserInfoActivity;
import com.dalrerio.rmc.mine.entity.MineBean;
import com.dalrerio.rmc.widget.HeadView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.DataCleanManager;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.ClearEvent;

public class MineFragment extends BaseMasterFragment<MineBean, MineFragment.MyViewHolder> {

    public static final int REQUEST_CHANGE_HEAD = 9602;
    /**
     * Assigned once in initView; the load callback and both event handlers dereference it without
     * a check, so they need initView to have run first.
     */
    private MyViewHolder viewHolder;


    @Override
    protected void initView(View view) {
        super.initView(view);
        // The holder returned here is the one every later method reaches through viewHolder; the
        // same layout id is also handed to the support object below.
        viewHolder = addHeaderView(R.layout.item_fragment_mine, MyViewHolder.class);
        // Every listener is the fragment itself, so taps land in onClick and are told apart by
        // view id; seNotify is not registered here, as its listener is attached in loadData.
        viewHolder.leClear.setOnClickListener(this);
        viewHolder.leAbout.setOnClickListener(this);
        viewHolder.leContact.setOnClickListener(this);
        viewHolder.btnExitLogon.setOnClickListener(this);
        viewHolder.btnBackMaster.setOnClickListener(this);
        viewHolder.leDownload.setOnClickListener(this);
        viewHolder.llUserInfo.setOnClickListener(this);
        viewHolder.leChangeIp.setOnClickListener(this);

         /*下挂按钮是否显示*/
        viewHolder.btnBackMaster.setVisibility(UserHelper.getIsEnterInLower(getActivity()) ? View.VISIBLE : View.GONE);

        viewHolder.seNotify.setTitle("消息免打扰", R.drawable.icon_my_messageset)
                .setTitleWidth(150).setPadding(0);
        viewHolder.leDownload.showArrow().setTitle("离线缓存", R.drawable.icon_my_cache).setTitleWidth(150).hideBottomBorder().setPadding(0);
        // The value column starts as the cache-size text from DataCleanManager; onResume refreshes
        // it and the ClearEvent handler overwrites it with the cleared marker that onClick
        // compares against.
        viewHolder.leClear.setGravityRight().setTitle("空间清理", R.drawable.icon_my_cacheclear).setTitleWidth(150).setValue(DataCleanManager.getTotalCacheSize(getContext())).hideBottomBorder().setPadding(0);
        // The About title embeds app_name through %s and takes a title width of 250 against 150
        // for the other rows.
        viewHolder.leAbout.showArrow().setTitle(String.format("关于%s", getResources().getString(R.string.app_name)), R.drawable.icon_my_about).setTitleWidth(250).hideBottomBorder().setPadding(0);
        viewHolder.leContact.showArrow().setTitle("问题反馈", R.drawable.icon_my_question).setTitleWidth(150).hideBottomBorder().setPadding(0);
        viewHolder.leChangeIp.showArrow().setTitle("切换IP",R.drawable.icon_my_messageset).hideBottomBorder().setPadding(0);
        // 不是测试版就隐藏IP切换栏
        viewHolder.leChangeIp.setVisibility(StringUtils.isEqual("测试版", getResources().getString(R.string.app_version)) ? View.VISIBLE : View.GONE);

        // getDataUrl names the same GetMyInfo address that the overridden loadData below requests
        // directly.
        setSupport(new PageListSupport<MineBean, MineFragment.MyViewHolder>() {
            @Override
            public String getDataUrl() {
                return HttpContent.GetMyInfo;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fragment_mine;
            }

            @Override
            public Type getDataType() {
                return null;
            }

            @Override
            public void onBindViewHolder(MineFragment.MyViewHolder holder, MineBean mineBean, int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh when the header holder or its cleanup row is not bound, for example
        // after the view binding has been released.
        if (viewHolder != null && viewHolder.leClear != null) {
            viewHolder.leClear.setValue(DataCleanManager.getTotalCacheSize(getContext()));
        }
    }

    @Override
    protected void loadData() {
        // Both refresh gestures on plmrv are turned off before fetching, so the header is filled
        // by this single request.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);

        HttpParams httpParams = new HttpParams();
        // An empty HttpParams is sent; the reply is parsed as MineBean and written field by field
        // into the header.
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetMyInfo, httpParams, new JsonCallback<MineBean>() {
            @Override
            public void onSuccess(MineBean myInfoBean) {
                //用户信息显示
                viewHolder.hvHead.setImageUrl(myInfoBean.getHead());

                //显示名字后面的（测试版）
                if (StringUtils.isEqual("测试版", getResources().getString(R.string.app_version)))
                    viewHolder.tvUserName.setText(String.format("%s(%s)", myInfoBean.getChnName(), getResources().getString(R.string.app_version)));
                else
                    viewHolder.tvUserName.setText(myInfoBean.getChnName());
                // The grade is shown as returned, while company, organisation and post pass
                // through StringUtils.output first.
                viewHolder.tvGrade.setText(myInfoBean.getScoreLevel());
                viewHolder.tvCompany.setText(StringUtils.output(myInfoBean.getCompanyName()));
                viewHolder.tvOrg.setText(StringUtils.output(myInfoBean.getOrgName()));
                viewHolder.tvPost.setText(StringUtils.output(myInfoBean.getPostName()));

                // The switch means do-not-disturb, the inverse of isReceiveMessage: a user who
                // receives messages sees it off. On the first load the listener is not yet
                // attached, so this setChecked sends no update.
                viewHolder.seNotify.setChecked(!myInfoBean.isReceiveMessage());
                viewHolder.seNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // b is the new checked state, that is, do-not-disturb on;
                        // updateReceiveMessage inverts it again for the server.
                        updateReceiveMessage(b);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Base-class handling runs first; the chain below then matches only ids from the header.
        super.onClick(view);
        if (view.getId() == R.id.le_about)
            ActivityUtils.launchActivity(getActivity(), AboutActivity.class);
        else if (view.getId() == R.id.le_contact)
            ActivityUtils.launchActivity(getActivity(), ContactActivity.class);
        else if (view.getId() == R.id.btn_Exit_logon)
            logOut();
        else if (view.getId() == R.id.btn_back_master)
            logOutMaster();
        else if (view.getId() == R.id.le_download)
            ActivityUtils.launchActivity(getActivity(), DownloadListActivity.class);
        else if (view.getId() == R.id.ll_userinfo)
            ActivityUtils.launchActivity(getActivity(), UserInfoActivity.class);
        else if (view.getId() == R.id.le_clear) {
            // When the size text already equals the marker written by the ClearEvent handler, a
            // toast replaces the confirm dialog.
            if (TextUtils.equals("已清空", DataCleanManager.getTotalCacheSize(getContext())))
                MessageUtils.showCusToast(getActivity(), "缓存已清空");
            else
                MessageUtils.showConfirm(getFragmentManager(), "您确定要清除缓存吗?", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        // Only choice 1 clears the cache; every choice returns true, the same
                        // convention the two logout dialogs use.
                        if (which == 1)
                            DataCleanManager.clearAllCache(getActivity());
                        return true;
                    }
                });
        }
        else if (view.getId() == R.id.le_change_ip){
            // Each IDNameBean carries a base URL as its ID and a label as its name; the list is
            // rebuilt on every tap.
            ArrayList<IDNameBean> arrayList = new ArrayList<>();
            arrayList.add(new IDNameBean("http://192.168.31.99:8000/","甲先生IP地址"));
            arrayList.add(new IDNameBean("http://192.168.31.99:8900/","甲先生IP地址8900端口"));
            arrayList.add(new IDNameBean("http://203.0.113.10:8020/","139服务器地址"));
            arrayList.add(new IDNameBean("http://203.0.113.10:8030/","139服务器30地址"));
            arrayList.add(new IDNameBean("http://192.168.1.95:8000/","测试-乙先生IP地址"));
            arrayList.add(new IDNameBean("http://192.168.1.113:8900/","测试-丙先生IP地址"));
            arrayList.add(new IDNameBean("http://192.168.0.7:8900/","测试-丁先生IP地址"));
            arrayList.add(new IDNameBean("http://192.168.1.231:8900/","测试-戊女士IP地址"));
            arrayList.add(new IDNameBean("http://203.0.113.20:8200/","测试-示例一IP地址"));
            arrayList.add(new IDNameBean("http://203.0.113.20:8100/","测试-广西IP地址"));
            arrayList.add(new IDNameBean("http://203.0.113.30:8900/","测试-示例二IP地址"));
            SelectDialog dialog = new SelectDialog();
            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean idNameBean) {
                    // Assigns the static HttpUtils.WebUrl, so the chosen base applies to requests
                    // that read it afterwards in the whole process; nothing here stores it.
                    HttpUtils.WebUrl = idNameBean.getID();
                    return true;
                }
            });
            dialog.show(getActivity().getSupportFragmentManager(),"切换IP地址","",arrayList,true);
        }
    }

    /**
     * After confirmation it posts LOGOUT under a loading title; the local logout and the
     * navigation run only inside onSuccess.
     */
    private void logOut() {
        MessageUtils.showConfirm(getChildFragmentManager(), "询问", "您确定要退出登录吗？", "退出",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1)
                            new HttpUtils().withPostTitle("退出中…").postLoading(getActivity(), HttpContent.LOGOUT, new HttpParams(), new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    UserHelper.logout(getActivity());
                                    // Resets the launcher badge count to zero once the session is
                                    // gone.
                                    ApplicationUtils.showShortcutBadge(getActivity(), 0);
                                    // When the IsEnterInLower flag is set it is cleared and
                                    // LoginActivity gets the extra IsExitInLower=true; in both
                                    // branches every activity except LoginActivity is then
                                    // finished, and finally this one.
                                    if (UserHelper.getIsEnterInLower(getActivity())) {
                                        UserHelper.setIsEnterInLower(getActivity(), false);
                                        ActivityUtils.launchActivity(getActivity(), LoginActivity.class, "IsExitInLower", true);
                                        ActivityManager.getAppManager().finishActivityWithout(LoginActivity.class);
                                    } else {
                                        ActivityUtils.launchActivity(getActivity(), LoginActivity.class);
                                        ActivityManager.getAppManager().finishActivityWithout(LoginActivity.class);
                                    }
                                    getActivity().finish();
                                }
                            });
                        return true;
                    }
                });
    }

    /**
     * Unlike logOut, sends no request: after confirmation it clears the local session and the
     * IsEnterInLower flag at once, opens StartActivity with IsExitInLower=true and finishes only
     * the current activity.
     */
    private void logOutMaster() {
        MessageUtils.showConfirm(getChildFragmentManager(), "询问", "确定要返回主账号吗？", "返回",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            UserHelper.logout(getActivity());
                            UserHelper.setIsEnterInLower(getActivity(), false);
                            ActivityUtils.launchActivity(getActivity(), StartActivity.class, "IsExitInLower", true);
                            ApplicationUtils.showShortcutBadge(getActivity(), 0);
                            getActivity().finish();
                        }
                        return true;
                    }
                });
    }

    private void updateReceiveMessage(boolean doNotDisturb) {
        HttpParams httpParams = new HttpParams();
        // receiveMessage is the inverse of doNotDisturb: checked (true) sends
        // receiveMessage="false".
        httpParams.put("receiveMessage", doNotDisturb ? "false" : "true");
        // The response body is not used, and the switch keeps the state the user set.
        HttpUtils.getInstance().post(getActivity(), HttpContent.UPDATERECEIVEMESSAGE, httpParams, new JsonCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }
        });
    }

    /**
     * Runs on a ClearEvent; writes the marker text that onClick tests in order to skip the confirm
     * dialog.
     */
    @Subscribe
    public void onEvent(ClearEvent event) {
        MessageUtils.showCusToast(getActivity(), "清除缓存成功");
        viewHolder.leClear.setValue("已清空");
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // Proceeds only with a non-empty image list and when the static ImageChooseEvent tag
        // equals change_head, so picks made for other purposes are ignored; only the first image
        // is uploaded.
        if (event.getImages() != null && event.getImages().size() > 0 && StringUtils.isEqual("change_head", ImageChooseEvent.getTag())) {
            ImageItem changeHeadImg = event.getImages().get(0);

            ArrayList<File> files = new ArrayList<>();
            files.add(new File(changeHeadImg.path));
            // The returned string is taken as the new image URL: it is shown in the header,
            // recorded through UserHelper.recordHead, and then notifyChanged is called.
            HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UPDATEHEAD, new HttpParams(), files, new JsonCallback<String>() {
                @Override
                public void onSuccess(String imgUrl) {
                    viewHolder.hvHead.setImageUrl(imgUrl);
                    UserHelper.recordHead(getActivity(), imgUrl);
                    notifyChanged();
                }
            });
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_download)
        LabelEdit leDownload;
        @BindView(R.id.le_clear)
        LabelEdit leClear;
        @BindView(R.id.le_about)
        LabelEdit leAbout;
        @BindView(R.id.le_contact)
        LabelEdit leContact;
        @BindView(R.id.le_change_ip) LabelEdit leChangeIp;
        @BindView(R.id.se_notify)
        SwitchEdit seNotify;
        @BindView(R.id.hv_head)
        HeadView hvHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_org)
        TextView tvOrg;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.iv_score)
        ImageView ivScore;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.iv_signin)
        ImageView ivSignin;
        @BindView(R.id.tv_signin)
        TextView tvSignin;
        @BindView(R.id.tv_signin_notice)
        TextView tvSigninNotice;
        @BindView(R.id.btn_Exit_logon)
        Button btnExitLogon;
        @BindView(R.id.btn_back_master)
        Button btnBackMaster;
        @BindView(R.id.ll_signin)
        LinearLayout llSignIn;
        @BindView(R.id.ll_score)
        LinearLayout llScore;
        @BindView(R.id.ll_userinfo)
        LinearLayout llUserInfo;

        /**
         * Only passes the view up; the fields stay null until the binding class fills them.
         */
        public MyViewHolder(View view) {
            super(view);

        }
    }
}
