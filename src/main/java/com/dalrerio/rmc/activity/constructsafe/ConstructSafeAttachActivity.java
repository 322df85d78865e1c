/*
 * Shows a paged, searchable list of attachment sets for one object and stage, both taken from the
 * intent. Each row shows the set name and stage text and adds one button per attachment, parsed
 * from the row's attachs JSON string. Tapping a button opens that file through AttachsUtils. Each
 * page request carries the object ID and stage, plus the base class's current keywords and screen
 * conditions.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import ygfx.commons.AttachsUtils;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseAttachBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

public class ConstructSafeAttachActivity extends BasePageListActivity<LeaseAttachBean, ConstructSafeAttachActivity.MyViewHolder> {
    int mId;
    String stage;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("附件查看", false);
        mId = getIntent().getIntExtra("id", 0);
        stage = getIntent().getStringExtra("stageName");
        // The search popup's click handler only resets the hint to an empty string.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setPopWindowSearchHint("");
            }
        });

        setSupport(new PageListSupport<LeaseAttachBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<LeaseAttachBean>>() {
                }.getType();
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final LeaseAttachBean bean, int position) {
                holder.tvItemTitle.setText(bean.getSetName());
                holder.ibStageName.setText(String.format("阶段名称：%s", bean.getStageNameText()));
                // Holders are recycled, so old buttons are removed first; without this, rows would
                // pile up buttons from earlier items.
                holder.layoutFiles.removeAllViews();
                // Any parse or inflate failure is swallowed; buttons added before the failure
                // stay, and the row still shows its title and stage.
                try {
                    if (bean.getAttachs() != null) {
                        // attachs holds a JSON array of CommonAttachBean; an empty string makes
                        // Gson return null, and the loop's exception is then caught below.
                        List<CommonAttachBean> files = new Gson().fromJson(bean.getAttachs(), new TypeToken<List<CommonAttachBean>>() {
                        }.getType());
                        for (final CommonAttachBean attach : files) {
                            // Inflated without a parent, so the attributes on the layout's root
                            // are ignored and addView supplies the layout params.
                            ImageButton ibf = (ImageButton) getLayoutInflater().inflate(R.layout.item_imagebutton, null);
                            // The label is the name followed directly by the extension, with
                            // nothing added between them.
                            ibf.setText(attach.getAttName() + attach.getAttExt());
                            holder.layoutFiles.addView(ibf);
                            ibf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // attach is final for each pass of the loop, so each button
                                    // opens its own file by name and middle path.
                                    AttachsUtils.openAttach(getActivity(), attach.getAttName(), attach.getAttMiddlePath());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_attach;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ConstructSafeAttFileGetPageData;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The stage and object ID restrict the list; keywords and conditions come from the
                // base class's search and filter state at request time.
                params.put("dataType", "List");
                params.put("stageName", stage);
                params.put("objectID", mId);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_stage_name)
        ImageButton ibStageName;
        @BindView(R.id.layout_files)
        LinearLayout layoutFiles;

        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }
}
