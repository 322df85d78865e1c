/*
 * Builds the profile ("mine") screen inside the base master fragment. The screen is a single
 * header view rather than list rows. initView inflates the header, styles its setting rows and
 * routes all their clicks to onClick. loadData fetches the user's profile once and writes it into
 * the header. onClick opens other activities or confirm and edit dialogs for clearing the cache,
 * switching the server address, logging out and returning to the master account. Two EventBus
 * subscribers update the cache row after a ClearEvent and upload a new avatar after an image is
 * chosen. All paths share the viewHolder field, which only initView sets.
 */
package com.dalrerio.rmc.fragment.mian;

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
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.fragment.base.BaseMasterFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.manager.ActivityManager;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.SwitchEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.LoginActivity;
import com.dalrerio.rmc.activity.StartActivity;
import com.dalrerio.rmc.activity.mine.AboutActivity;
import com.dalrerio.rmc.activity.mine.ContactActivity;
import com.dalrerio.rmc.activity.training.DownloadListActivity;
import com.dalrerio.rmc.activity.user.UserInfoActivity;
import ygfx.commons.DataCleanManager;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.MineBean;
import ygfx.event.ClearEvent;
import ygfx.util.ActivityManagerUtils;
import com.dalrerio.rmc.widget.HeadView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseMasterFragment<MineBean, MineFragment.MyViewHolder> {
    public static final int REQUEST_CHANGE_HEAD = 9602;

    /**
     * Holder for the header. The loadData callback and both event handlers dereference it without
     * a check, so they rely on initView having run first; only onResume guards against null.
     */
    private MyViewHolder viewHolder;

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        // Inflates item_fragment_mine as a header bound to MyViewHolder. The fragment itself is
        // the click listener for every row, and onClick tells the rows apart by view id.
        viewHolder = addHeaderView(R.layout.item_fragment_mine, MineFragment.MyViewHolder.class);
        viewHolder.leClear.setOnClickListener(this);
        viewHolder.leAbout.setOnClickListener(this);
        viewHolder.leContact.setOnClickListener(this);
        viewHolder.btnExitLogon.setOnClickListener(this);
        viewHolder.btnBackMaster.setOnClickListener(this);
        viewHolder.leDownload.setOnClickListener(this);
        viewHolder.llUserInfo.setOnClickListener(this);
        viewHolder.leChangeIp.setOnClickListener(this);
        // The back-to-master button appears only when UserHelper's enter-in-lower flag is set.
        // Both logOut and logOutMaster clear that flag.
        viewHolder.btnBackMaster.setVisibility(UserHelper.getIsEnterInLower(getActivity()) ? View.VISIBLE : View.GONE);
        viewHolder.seNotify.setTitle("消息免打扰", R.drawable.icon_my_messageset).setTitleWidth(150).setPadding(0);
        viewHolder.leDownload.showArrow().setTitle("离线缓存", R.drawable.icon_my_cache).setTitleWidth(150).hideBottomBorder().setPadding(0);
        // The cache size is computed once here and again in each onResume. The row's text is
        // switched to the cleared literal only by the ClearEvent handler.
        viewHolder.leClear.setGravityRight().setTitle("空间清理", R.drawable.icon_my_cacheclear).
                setTitleWidth(150).setValue(DataCleanManager.getTotalCacheSize(getContext())).hideBottomBorder().setPadding(0);
        viewHolder.leAbout.showArrow().
                setTitle(String.format("关于%s", getResources().getString(R.string.app_name)), R.drawable.icon_my_about).setTitleWidth(250).hideBottomBorder().setPadding(0);
        viewHolder.leContact.showArrow().setTitle("问题反馈", R.drawable.icon_my_question).setTitleWidth(150).hideBottomBorder().setPadding(0);
        viewHolder.leChangeIp.showArrow().setTitle("切换IP", R.drawable.icon_my_messageset).hideBottomBorder().setPadding(0);
        // The IP-switch row is shown only when the app_version string resource equals the literal
        // "测试版". loadData tests the same condition for the user-name label.
        viewHolder.leChangeIp.setVisibility(StringUtils.isEqual("测试版", getResources().getString(R.string.app_version)) ? View.VISIBLE : View.GONE);
        // This support's list layout is the header's layout, getDataType returns null and
        // onBindViewHolder binds nothing. All profile data on screen therefore comes from loadData
        // writing into the header, not from list binding.
        setSupport(new PageListSupport<MineBean, MineFragment.MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_fragment_mine;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetMyInfo;
            }

            @Override
            public void onBindViewHolder(MineFragment.MyViewHolder holder, MineBean itemInfo, int position) {
            }

            @Override
            public Type getDataType() {
                return null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the cache size on every resume, for example after returning from
        // DownloadListActivity. The null checks cover a resume that arrives before initView has
        // set the holder.
        if (viewHolder != null && viewHolder.leClear != null) {
            viewHolder.leClear.setValue(DataCleanManager.getTotalCacheSize(getContext()));
        }
    }

    @Override
    protected void loadData() {
        // Both refresh gestures are turned off because the page shows one profile object, not a
        // paged list, so a pull must not trigger paging.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
        HttpParams params = new HttpParams();
        // This is a GET with empty params. Only onSuccess is handled, so on failure the header
        // keeps whatever it showed before.
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetMyInfo, params, new JsonCallback<MineBean>() {
            @Override
            public void onSuccess(MineBean bean) {
                viewHolder.hvHead.setImageUrl(bean.getHead());
                // In the test build the version label is appended in parentheses. A name "Admin"
                // is shown as "Admin(测试版)".
                if (StringUtils.isEqual("测试版", getResources().getString(R.string.app_version)))
                    viewHolder.tvUserName.setText(String.format("%s(%s)", bean.getChnName(), getResources().getString(R.string.app_version)));
                else
                    viewHolder.tvUserName.setText(bean.getChnName());
                viewHolder.tvGrade.setText(bean.getScoreLevel());
                viewHolder.tvCompany.setText(StringUtils.output(bean.getCompanyName()));
                viewHolder.tvOrg.setText(StringUtils.output(bean.getOrgName()));
                viewHolder.tvPost.setText(StringUtils.output(bean.getPostName()));
                // The separator is made visible only when both org and post are non-blank. Nothing
                // here sets it back to GONE on a later load.
                if (!StringUtils.isNullOrWhiteSpace(bean.getOrgName()) && !StringUtils.isNullOrWhiteSpace(bean.getPostName()))
                    viewHolder.viewLine.setVisibility(View.VISIBLE);
                // The switch means "do not disturb", the inverse of receiving messages
                viewHolder.seNotify.setChecked(!bean.isReceiveMessage());
                // The listener is attached only after setChecked, so applying the loaded state on
                // first load does not post an update back to the server. Each successful load
                // installs a new listener.
                viewHolder.seNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateReceiveMessage(isChecked);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the id chain below then handles this screen's
        // rows.
        super.onClick(v);
        if (v.getId() == R.id.le_about)
            ActivityUtils.launchActivity(getActivity(), AboutActivity.class);
        else if (v.getId() == R.id.le_contact)
            ActivityUtils.launchActivity(getActivity(), ContactActivity.class);
        else if (v.getId() == R.id.btn_Exit_logon)
            logOut();
        else if (v.getId() == R.id.btn_back_master)
            logOutMaster();
        else if (v.getId() == R.id.le_download)
            ActivityUtils.launchActivity(getActivity(), DownloadListActivity.class);
        else if (v.getId() == R.id.ll_userinfo)
            ActivityUtils.launchActivity(getActivity(), UserInfoActivity.class);
        else if (v.getId() == R.id.le_clear) {
            // The size string is compared with the same literal the ClearEvent handler writes into
            // the row. On a match only a toast is shown and no dialog opens.
            if (TextUtils.equals("已清空", DataCleanManager.getTotalCacheSize(getContext()))) {
                MessageUtils.showCusToast(getActivity(), "缓存已清空");
                return;
            }
            MessageUtils.showConfirm(getFragmentManager(), "您确定要清除缓存吗?", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int chooseFlag) {
                    // Only flag 1, the confirm choice, clears the cache. The row is relabelled in
                    // the ClearEvent handler, not here.
                    if (chooseFlag == 1) {
                        DataCleanManager.clearAllCache(getActivity());
                    }
                    return true;
                }
            });
        } else if (v.getId() == R.id.le_change_ip) {
            // The dialog is prefilled with the web_url resource. The entered text becomes
            // HttpUtils.WebUrl as typed, then LoginActivity is started and all other activities
            // are finished, so the user logs in again against the new address.
            MessageUtils.showEditDialog(getChildFragmentManager(), "切换IP地址", getResources().getString(R.string.web_url), new EditDialog.OnEditListener() {
                @Override
                public boolean onEdit(String content) {
                    HttpUtils.WebUrl = content;
                    ActivityUtils.launchActivity(getContext(), LoginActivity.class);
                    ActivityManagerUtils.getInstance().finishAllActivityOnlyOne(LoginActivity.class);
                    return true;
                }
            });
        }
    }

    private void logOut() {
        // The local session is cleared only inside onSuccess of the LOGOUT post. If that request
        // fails, the user stays logged in on the device.
        MessageUtils.showConfirm(getChildFragmentManager(), "询问", "您确定要退出登录吗？", "退出", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int chooseFlag) {
                if (chooseFlag == 1) {
                    new HttpUtils().withPostTitle("退出中…").postLoading(getActivity(), HttpContent.LOGOUT, new HttpParams(), new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            UserHelper.logout(getActivity());
                            // Resets the launcher shortcut badge count to 0 now that no user is
                            // signed in.
                            ApplicationUtils.showShortcutBadge(getActivity(), 0);
                            // Both branches start LoginActivity and finish every other activity.
                            // The sub-account branch first clears the flag and passes
                            // IsExitInLower=true to LoginActivity.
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
                }
                return true;
            }
        });
    }

    /**
     * Unlike logOut, no server request is made and other activities are not finished. It clears
     * the local session and the sub-account flag, starts StartActivity with IsExitInLower=true,
     * and finishes only the host activity.
     */
    private void logOutMaster() {
        MessageUtils.showConfirm(getChildFragmentManager(), "询问", "确定要返回主账号吗？", "返回", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int chooseFlag) {
                if (chooseFlag == 1) {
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

    private void updateReceiveMessage(boolean isChecked) {
        HttpParams params = new HttpParams();
        // The switch means do-not-disturb, so the value is inverted: a checked switch sends
        // receiveMessage "false".
        params.put("receiveMessage", isChecked ? "false" : "true");

        // The empty onSuccess means nothing is updated from the response; the switch keeps
        // whatever the user toggled.
        HttpUtils.getInstance().post(getActivity(), HttpContent.UPDATERECEIVEMESSAGE, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    @Subscribe
    public void onEvent(ClearEvent event) {
        MessageUtils.showCusToast(getActivity(), "清除缓存成功");
        viewHolder.leClear.setValue("已清空");
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // Reacts only to a non-empty selection tagged "change_head", and uploads only the first
        // image as a one-file list with empty params.
        if (event.getImages() != null && event.getImages().size() > 0) {
            if (StringUtils.isEqual("change_head", event.getTag())) {
                ImageItem item = event.getImages().get(0);
                HttpParams params = new HttpParams();
                ArrayList<File> files = new ArrayList<>();
                files.add(new File(item.path));
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UPDATEHEAD, params, files,
                        new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // The response string is used as the new avatar URL. It is shown
                                // in the header, saved through UserHelper.recordHead and followed
                                // by notifyChanged.
                                viewHolder.hvHead.setImageUrl(data);
                                UserHelper.recordHead(getActivity(), data);
                                notifyChanged();
                            }
                        });
            }
        }
    }

    /**
     * Each field is looked up by its BindView id in item_fragment_mine. initView, loadData and the
     * event handlers reach the header's views only through these fields. As a non-static inner
     * class, each holder keeps a reference to the fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_userinfo)
        LinearLayout llUserInfo;
        @BindView(R.id.iv_signin)
        ImageView ivSignin;
        @BindView(R.id.tv_signin)
        TextView tvSignin;
        @BindView(R.id.tv_signin_notice)
        TextView tvSigninNotice;
        @BindView(R.id.ll_signin)
        LinearLayout llSignIn;
        @BindView(R.id.iv_score)
        ImageView ivScore;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.ll_score)
        LinearLayout llScore;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.le_download)
        LabelEdit leDownload;
        @BindView(R.id.se_notify)
        SwitchEdit seNotify;
        @BindView(R.id.le_clear)
        LabelEdit leClear;
        @BindView(R.id.le_contact)
        LabelEdit leContact;
        @BindView(R.id.btn_Exit_logon)
        Button btnExitLogon;
        @BindView(R.id.le_about)
        LabelEdit leAbout;
        @BindView(R.id.le_change_ip)
        LabelEdit leChangeIp;
        @BindView(R.id.btn_back_master)
        Button btnBackMaster;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
