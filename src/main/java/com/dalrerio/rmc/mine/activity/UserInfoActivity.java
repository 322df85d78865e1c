/*
 * Shows the current user's profile as a grouped key/value list and keeps it current after edits.
 * loadData fetches a UserBean, turns it into five fixed rows keyed head, userKind, email, mobile
 * and changepassword, and hands them to the base list. onBindViewHolder styles each row by its key
 * and routes taps to the image chooser or to the email and mobile change screens. Two EventBus
 * subscribers update the same row list: a UserChangeEvent overwrites the matching row's value, and
 * a chosen image tagged "change_head" is uploaded, with the returned value written into row 0, the
 * head row.
 */
package com.dalrerio.rmc.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.activity.user.ChangeEmailActivity;
import com.dalrerio.rmc.activity.user.ChangeMobileActivity;
import com.dalrerio.rmc.mine.entity.UserKeyValueBean;
import com.dalrerio.rmc.widget.HeadView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.UserChangeEvent;

/**
 * 功能描述：个人基本资料Activity  用户信息的获取与更新
 *
 * 业务相关点：1、头像更新  2、邮箱手机变更   3、密码更新
 */

public class UserInfoActivity extends BaseListActivity<UserKeyValueBean, UserInfoActivity.MyViewHolder> {

    public UserInfoActivity() {
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        getTitleBar().setTitle("个人信息", true);

        // The support supplies the row layout and binding, while the rows themselves are filled by
        // the overridden loadData below.
        setSupport(new PageListSupport<UserKeyValueBean, MyViewHolder>() {

            @Override
            public String getDataUrl() {
                return HttpContent.GetUserUserMyPersionalInfo;
            }

            @Override
            public Type getDataType() {
                return null;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_user_keyvalue;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, UserKeyValueBean model, int position) {
                // A row that begins a group gets a 10dp top margin, which makes the gap between
                // groups.
                if (model.isBeginGroup()) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.setMargins(0, DisplayUtil.dip2px(getActivity(), 10), 0, 0);
                    holder.itemView.setLayoutParams(layoutParams);
                }
                holder.tvKey.setText(model.getTitle());
                // The head row shows an avatar in place of text, userKind shows text without an
                // arrow, and every other row shows its value with an arrow.
                if ("head".equals(model.getKey())){//头像
                    holder.headView.setImageUrl(model.getValue());
                    holder.ivArrow.setVisibility(View.GONE);
                    holder.headView.setVisibility(View.VISIBLE);
                }else if("userKind".equals(model.getKey())) {//角色
                    holder.tvValue.setText(model.getValue());
                    holder.ivArrow.setVisibility(View.GONE);
                    holder.headView.setVisibility(View.GONE);
                }else {
                    holder.tvValue.setText(model.getValue());
                    holder.ivArrow.setVisibility(View.VISIBLE);
                    holder.headView.setVisibility(View.GONE);
                }

                // The divider is hidden under the last row and under any row followed by a group
                // start; with the five rows, mobile (index 3) hides it because changepassword
                // begins a group, changepassword hides it as the last row, and rows 0 to 2 show
                // it.
                if (position == getData().size() - 1) {
                    holder.vLine.setVisibility(View.GONE);
                } else {
                    if (getData().get(position + 1).isBeginGroup()) {
                        holder.vLine.setVisibility(View.GONE);
                    } else {
                        holder.vLine.setVisibility(View.VISIBLE);
                    }
                }

                // Clicks dispatch on the row key; "head" opens a single image chooser tagged
                // "change_head", whose result comes back through the ImageChooseEvent subscriber,
                // while email and mobile open their change screens with the current value under
                // the same extra key.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (model.getKey()) {
                            case "head": //头像
                                ImageUtils.imageSingleChoose(getActivity(),"change_head",800);
                                break;

                            case "email": //邮箱
                                ActivityUtils.launchActivity(getActivity(), ChangeEmailActivity.class, "email", model.getValue());
                                break;

                            case "mobile": //手机
                                ActivityUtils.launchActivity(getActivity(), ChangeMobileActivity.class, "mobile", model.getValue());
                                break;
                            // Tapping change password or role does nothing here.
                            case "changepassword": //修改密码
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.hv_head)
        HeadView headView;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Subscribe
    public void onEvent(UserChangeEvent event) {
        // Scans for the first row whose key equals the event key, sets its value, refreshes once
        // and stops; an event key "email" updates row 2, and a key with no match changes nothing.
        for (int i = 0; i < getData().size(); i++) {
            UserKeyValueBean userKeyValueBean = getData().get(i);
            if (StringUtils.isEqual(event.getKey(), userKeyValueBean.getKey())) {
                userKeyValueBean.setValue(event.getValue());
                notifyChanged();
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(ImageChooseEvent imageChooseEvent) {
        // Null or empty selections and results for other tags are ignored, so only picks from the
        // head row trigger an upload.
        if (imageChooseEvent.getImages() != null && imageChooseEvent.getImages().size() > 0) {
            if (StringUtils.isEqual("change_head", ImageChooseEvent.getTag())) {
                // Only the first image is used, matching the single-choice mode the chooser was
                // opened in.
                ImageItem imageItem = imageChooseEvent.getImages().get(0);
                ArrayList<File> files = new ArrayList<>();
                File file = new File(imageItem.path);
                files.add(file);
                HttpParams params = new HttpParams();
                //更新操作
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UPDATEHEAD, params, files, new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Row 0 is the head row because loadData always adds it first.
                        getData().get(0).setValue(s);
                        UserHelper.recordHead(getActivity(),s);
                        notifyChanged();
                    }
                });

            }
        }

    }

    @Override
    protected void loadData() {
        // Both refresh gestures are off because the list is one fixed set of rows, not a paged
        // feed.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(this, HttpContent.GetUserUserMyPersionalInfo, params, new JsonCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                List<UserKeyValueBean> keyValueBeanList = new ArrayList<>();
                // The trailing true marks a group start, so head and change password each open a
                // group.
                keyValueBeanList.add(new UserKeyValueBean("head", "头像", userBean.getHead(), true));
                keyValueBeanList.add(new UserKeyValueBean("userKind", "角色", StringUtils.isEmptyValue(userBean.getUserKindName())));
                keyValueBeanList.add(new UserKeyValueBean("email", "邮箱", userBean.getEmail()));
                keyValueBeanList.add(new UserKeyValueBean("mobile", "手机", userBean.getMobile()));
                keyValueBeanList.add(new UserKeyValueBean("changepassword", "修改密码", "", true));
                // The built rows replace the list data, and notifyChanged redraws it.
                onBindData(keyValueBeanList);
                notifyChanged();
            }
        });

    }

}
