/*
 * Shows one user's construction-safety certificates as a paged list loaded from the server by the
 * base paged-list fragment. initView reads userName from the arguments and installs
 * PageListSupport callbacks that give the base class the item type, URL, extra request parameters,
 * row layout and row binding. Each row shows the name, code, validity date and a read-only
 * attachment. Delete first asks for confirmation, then calls the delete endpoint, and removes the
 * row locally on success. Tapping a row posts a ConstructSafeUserCertEvent with the bean and
 * finishes the host activity, so a subscriber elsewhere receives the pick. The list reloads on
 * TrainingCredentialAddEvent or on a RefeshEventBus tagged with this class's simple name.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.training.event.ConstructSafeUserCertBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeUserCertEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.TrainingCredentialAddEvent;

public class ConstructSafeUserCertFragment extends BasePageListFragment<ConstructSafeUserCertBean, ConstructSafeUserCertFragment.MyViewHolder> {

    /**
     * Read once in initView and sent with every page request.
     */
    private String mUserName;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only a tag equal to "ConstructSafeUserCertFragment" triggers a reload; other refresh
        // posts are ignored.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            loadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Assumes arguments were set; if the key is absent, null is sent as userName.
        mUserName = getArguments().getString("userName");
        setSupport(new PageListSupport<ConstructSafeUserCertBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse
                // a PageBean of certificate beans.
                return new TypeToken<PageBean<ConstructSafeUserCertBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ConstructSafeUserCertGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ConstructSafeUserCertBean bean, int position) {
                holder.CertName.setText(bean.getCertName());
                holder.CertCode.setText(bean.getCertCode());

                //有效期
                holder.NextReviewDate.setText(String.format("有效期：%s", TimeUtil.dateFormat(bean.getNextReviewDate())));

                // When the attachment is null or an empty JSON value, the placeholder "暂无附件" (no
                // attachment) is shown instead.
                holder.Attach.setTopTitle("证书附件：").setValue(StringUtils.isNullOrJsonEmpty(bean.getAttach()) ? "暂无附件" : bean.getAttach());
                // Examine mode with the view disabled makes the attachment display-only in the
                // list.
                holder.Attach.setExamine(true).setEnabled(false);

                //删除
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定要删除该证书吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int i) {
                                // Only choice 1 sends the delete request; the method returns true
                                // for every choice.
                                if (i == 1) {
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("id", bean.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.ConstructSafeUserCertDelete, httpParams, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // Removes the bean by reference from the loaded data
                                            // and redraws without refetching, so the other rows
                                            // and the paging stay as loaded.
                                            getData().remove(bean);
                                            notifyChanged();
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConstructSafeUserCertEvent event = new ConstructSafeUserCertEvent();
                        // The tag lets subscribers of ConstructSafeUserCertEvent tell this source
                        // apart from other posts.
                        event.setTag("ConstructSafeUserCert");
                        event.setBean(bean);
                        EventBus.getDefault().post(event);

                        // The activity finishes right after the post, so the receiver must live
                        // outside this screen.
                        getActivity().finish();
                    }
                });

                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // Added after the base parameters; dataType "UserCertList" selects which list the
                // shared endpoint returns.
                httpParams.put("userName", mUserName);
                httpParams.put("dataType", "UserCertList");
            }

            @Override
            public int getListViewId() {
                return R.layout.item_construct_safe_user_cert;
            }
        });
    }

    @Subscribe
    public void onEvent(TrainingCredentialAddEvent addEvent) {
        // Reloads on every add event, with no tag check.
        loadData();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CertName)
        public TextView CertName;
        @BindView(R.id.CertCode)
        public TextView CertCode;
        @BindView(R.id.NextReviewDate)
        public TextView NextReviewDate;
        @BindView(R.id.Attach)
        public LabelFileEdit Attach;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        public ImageButton ib_delete;
        @BindView(R.id.ib_choose)
        public ImageButton ib_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
