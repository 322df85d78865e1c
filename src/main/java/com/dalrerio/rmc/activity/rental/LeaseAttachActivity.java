/*
 * Shows a paged list of attachment sets for one object and stage, given by the intent extras id,
 * stageName and DocTypes. A non-blank DocTypes becomes a preset SetID condition in mScreens, and
 * that string is sent with each request. Each item parses its attachment JSON and adds one
 * tappable button per file, which opens the file by its code.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseAttachBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.commons.AttachsUtils;
import ygfx.content.HttpContent;

/**
 * 租赁附件
 */
public class LeaseAttachActivity extends BasePageListActivity<LeaseAttachBean, LeaseAttachActivity.MyViewHolder> {


    /**
     * Object id from the "id" extra, defaulting to 0. It is sent as objectID on every request.
     */
    int mId;
    /**
     * Stage from the int extra "stageName", defaulting to 0. It is sent under the stageName
     * parameter.
     */
    int stage;
    private String DocTypes;
    List<IDNameBean> idNameBeans = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("附件查看", false);
        mId = getIntent().getIntExtra("id", 0);
        stage = getIntent().getIntExtra("stageName", 0);
        DocTypes = getIntent().getStringExtra("DocTypes");
        if (!StringUtils.isNullOrWhiteSpace(DocTypes)) {
            // Presets a single SetID "=" condition whose Value is DocTypes as given. For example,
            // DocTypes "A" yields a condition whose Value is "A".
            mScreens = "[{\"Name\":\"SetID\",\"DisplayName\":\"文档类型\",\"Value\":\""+ DocTypes +"\",\"Operator\":\"=\",\"DataType\":\"String\",\"IsTemp\":false}]";
        }
        idNameBeans.add(new IDNameBean("0", "全部"));
        idNameBeans.add(new IDNameBean("1", "未开业"));
        idNameBeans.add(new IDNameBean("2", "已开业"));


        setSupport(new PageListSupport<LeaseAttachBean, MyViewHolder>() {

            /**
             * @return 返回实体的泛型
             */
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<LeaseAttachBean>>() {
                }.getType();
            }

            /**
             * @return 返回请求的url
             */
            @Override
            public String getDataUrl() {
                return HttpContent.RentalAttFileGetPageData;
            }

            /**
             * 绑定列表项数据
             * @param holder
             * @param bean
             * @param position
             */
            @Override
            public void onBindViewHolder(final MyViewHolder holder, LeaseAttachBean bean, int position) {
                holder.tvItemTitle.setText(bean.getSetName());
                holder.ibStageName.setText(String.format("阶段名称：%s",bean.getStageNameText()));


                // Holders are recycled, so the file buttons from an earlier bind must be cleared
                // or they would pile up.
                holder.layoutFiles.removeAllViews();

                // Any parse or inflate failure is swallowed. The row keeps its title and stage,
                // plus whatever buttons were added before the failure.
                try {
                    if (bean.getAttachs() != null) {
                        Gson gson = new Gson();
                        // getAttachs holds a JSON array of CommonAttachBean, parsed with Gson on
                        // every bind.
                        List<CommonAttachBean> commonAttachBeanList = gson.fromJson(bean.getAttachs(), new TypeToken<List<CommonAttachBean>>() {
                        }.getType());
                        for (final CommonAttachBean attach : commonAttachBeanList) {
                            // Inflated with a null parent and cast to ImageButton. The
                            // item_imagebutton layout's root must therefore be that widget.
                            ImageButton img = (ImageButton) getLayoutInflater().inflate(R.layout.item_imagebutton, null);
                            // The label joins name and extension directly, so "report" and ".pdf"
                            // show as "report.pdf".
                            img.setText(attach.getAttName() + attach.getAttExt());
                            img.setTextColor(getResources().getColor(R.color.blue));
                            holder.layoutFiles.addView(img);
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the file by its attachment code, captured from the
                                    // loop's final variable.
                                    AttachsUtils.openAttach(getActivity(), attach.getAttCode());
                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }
            }

            /**
             * 添加额外的请求参数
             *
             * @param httpParams
             */
            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                httpParams.put("dataType", "List");
                // Scopes the page to the stage and object from the intent, alongside the keywords
                // and the DocTypes conditions.
                httpParams.put("stageName",stage);
                httpParams.put("objectID", mId);
                httpParams.put("keywords", mKeywords);
                httpParams.put("conditions", mScreens);
            }

            /**
             * @return 返回列表布局ID
             */
            @Override
            public int getListViewId() {
                return R.layout.activity_lease_attach;
            }
        });
    }

    /**
     * Holder for one attachment-set row. Its three fields are filled by
     * LeaseAttachActivity$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_stage_name)
        ImageButton ibStageName;
        @BindView(R.id.layout_files)
        LinearLayout layoutFiles;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
