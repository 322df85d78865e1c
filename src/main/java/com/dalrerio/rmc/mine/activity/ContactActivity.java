/*
 * Puts a contact directory and a feedback form on one screen, both inside a single header view
 * added in initView. loadData fetches the contacts and hands them to MyAdapter, which drives the
 * RecyclerView nested inside that header. Pressing submit copies the text into the content field
 * and rejects blank input. Only then does it post the text and the chosen images, clearing the
 * form on success.
 */
package com.dalrerio.rmc.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.mine.entity.ContactBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class ContactActivity extends BaseListActivity<ContactBean, ContactActivity.MyViewHolder> {
    /**
     * Set in initView before any click or response; both loadData's callback and the submit path
     * dereference it.
     */
    private HeaderHolder headerHolder;
    private MyAdapter adapter;
    /**
     * Written by onClick just before it calls updateInfo, which reads it, so updateInfo relies on
     * that order.
     */
    private String content;

    @Override
    protected void initView(View view) {
        super.initView(view);
        headerHolder = addHeaderView(R.layout.activity_contact, HeaderHolder.class);
        // The activity itself handles this click; see onClick.
        headerHolder.btnSubmissionOfFeedBack.setOnClickListener(this);
        setSupport(new PageListSupport<ContactBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<ContactBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetCommonFeedbackGetContacts;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_one_contact;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ContactBean model, int position) {
            }
        });
    }

    @Override
    protected void loadData() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(this, HttpContent.GetCommonFeedbackGetContacts, params, new JsonCallback<List<ContactBean>>() {
            @Override
            public void onSuccess(List<ContactBean> contactBeanList) {
                // A new adapter is built and attached on every successful response, replacing any
                // earlier one.
                adapter = new MyAdapter();
                headerHolder.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                headerHolder.rvList.setAdapter(adapter);
                adapter.setDatas(contactBeanList);
            }
        });
        // This runs right after the request is issued, so the refresh indicator ends without
        // waiting for the response.
        plmrv.setPullLoadMoreCompleted();

    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle(R.string.contact);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submission_of_feedback://提交反馈表
                content = headerHolder.etProblemFeedBack.getText().toString();
                // Blank text, such as only spaces, stops here with a toast and sends nothing.
                if (StringUtils.isBlank(content)) {
                    MessageUtils.showCusToast(getActivity(), "请输入反馈内容");
                    return;
                }
                updateInfo();
                break;
        }

    }

    private void updateInfo() {
        HttpParams params = new HttpParams();
        // Content is the form text; Images is whatever the image chooser's getValue returns.
        params.put("Content", content);
        params.put("Images", headerHolder.icvImage.getValue());
        HttpUtils.getInstance().post(this, HttpContent.PostCommonFeedBackAdd, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object body) {
                MessageUtils.showCusToast(getActivity(), "提交成功");
                // The form is cleared only on success, so a failed post keeps the text and images
                // for another try.
                headerHolder.etProblemFeedBack.setText("");
                headerHolder.icvImage.clear();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_college)
        TextView tvCollege;
        @BindView(R.id.tv_landline)
        TextView tvLandline;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_Mail)
        TextView tvMail;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private List<ContactBean> mData;

        public void setDatas(List<ContactBean> list) {
            // The list reference is kept as given; a null list shows zero rows through
            // getItemCount.
            mData = list;
            notifyChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false so the RecyclerView adds the row to parent itself;
            // ButterKnife.bind then fills the @BindView fields.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_one_contact, parent, false);
            final MyViewHolder myViewHolder = new MyViewHolder(v);
            ButterKnife.bind(myViewHolder, v);

            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            ContactBean bean = mData.get(position);
            // The views map as contact to college, phone to landline, mobile to phone, and email
            // to mail.
            holder.tvCollege.setText(bean.getContact());
            holder.tvLandline.setText(bean.getPhone());
            holder.tvPhone.setText(bean.getMobile());
            holder.tvMail.setText(bean.getEmail());
        }

        @Override
        public int getItemCount() {
            // Zero rows until the first response sets mData.
            return mData == null ? 0 : mData.size();
        }
    }

    /**
     * Holds the whole form and the nested contact list; its fields are filled by
     * ContactActivity$HeaderHolder_ViewBinding.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        @BindView(R.id.et_problem_feedback)
        EditText etProblemFeedBack;
        @BindView(R.id.icv_image)
        ImageChooseView icvImage;
        @BindView(R.id.btn_submission_of_feedback)
        Button btnSubmissionOfFeedBack;

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
