/*
 * Lists a project's attachments as a two-level tree built from a list passed in the "data"
 * fragment argument. loadData groups the flat list into numbered top-level items, each holding its
 * matching children, hands them to the base list and turns off pull-to-refresh. onBindViewHolder
 * shows each top item with an extension-based icon and fills a nested MeasureListView with its
 * children. Tapping either level opens that attachment through AttachsUtils.openAttach by its
 * attCode. A RefeshEventBus event tagged with this class's simple name triggers refreshLoadData.
 */
package com.dalrerio.rmc.jgb.fragment.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.jgb.entity.ProjectConsultationAttachsBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.AttachsUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ProjectDetailAttachListFragment extends BaseListFragment<ProjectConsultationAttachsBean, ProjectDetailAttachListFragment.MyViewHolder> {
    private List<ProjectConsultationAttachsBean> mData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<ProjectConsultationAttachsBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ProjectConsultationAttachsBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectConsultationGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ProjectConsultationAttachsBean bean, int position) {
                // Top items show their 1-based position from loadData, for example "2、" for the
                // second top-level attachment; the displayed name is attName with attExt appended
                // directly.
                holder.tvIndex.setText(String.format("%d、", bean.getIndex()));
                holder.ivIcon.setImageResource(ResCenterHelper.getExtResource(bean.getAttExt()));
                holder.tvAttName.setText((bean.getAttName()) + (bean.getAttExt()));
                // Hides the child container when the attachment list is null or empty, and shows
                // it otherwise.
                holder.mLlChilds.setVisibility(bean.getAttachs() == null || bean.getAttachs().size() == 0 ?
                        View.GONE : View.VISIBLE);
                // A new adapter is created on each bind and reads bean's children directly, so its
                // count matches the child list loadData built for this item.
                holder.mlvChilds.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return bean.getAttachs() == null ? 0 : bean.getAttachs().size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 2131427927L;
                    }

                    @Override
                    public View getView(int position, View view, ViewGroup parent) {
                        final ProjectConsultationAttachsBean childBean = bean.getAttachs().get(position);
                        View itemView = getLayoutInflater().inflate(R.layout.item_project_consultation_detail_attachs2, null);
                        TextView tvIndex = (TextView) itemView.findViewById(R.id.tv_index);
                        TextView tvAttName = (TextView) itemView.findViewById(R.id.tv_attname);
                        ImageView ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
                        // Child labels join the parent's number and the child's own, so the second
                        // child of top item 1 reads "1.2、".
                        tvIndex.setText(String.format("%d.%d、", childBean.getIndex(), childBean.getIndex2()));
                        tvAttName.setText(String.format("%s", childBean.getAttName() + childBean.getAttExt()));
                        ivIcon.setImageResource(ResCenterHelper.getExtResource(childBean.getAttExt()));
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AttachsUtils.openAttach(getActivity(), childBean.getAttCode());
                            }
                        });
                        return itemView;
                    }
                });
                // The row's own tap opens the top-level attachment; child rows set their own
                // listeners that open theirs.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AttachsUtils.openAttach(getActivity(), bean.getAttCode());
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_project_consultation_detail_attachs;
            }
        });
    }

    @Override
    protected void loadData() {
        // The list comes from the Serializable "data" argument; the cast is unchecked, so the
        // caller must put a List of ProjectConsultationAttachsBean under that key.
        loadData((List<ProjectConsultationAttachsBean>) getArguments().getSerializable("data"));
    }

    // Groups child attachments under their top-level parent and numbers both levels.
    private void loadData(List<ProjectConsultationAttachsBean> list) {
        // index counts top-level items only, so children never use up a number.
        List<ProjectConsultationAttachsBean> topList = new ArrayList<>();
        int index = 0;
        for (ProjectConsultationAttachsBean subBean : list) {
            // Only items whose isChild is false become top-level; each gets a fresh child list, so
            // calling this again does not stack children onto earlier results.
            if (!subBean.isChild()) {
                subBean.setIndex(++index);
                subBean.setAttachs(new ArrayList<ProjectConsultationAttachsBean>());
                int subIndex = 0;
                // Scans the whole list again for every top item, matching parentCode to this
                // item's attachCode; for [A top with code a, B with parent a, C top, D with parent
                // a], A becomes 1 with B as 1.1 and D as 1.2, and C becomes 2 with no children.
                for (ProjectConsultationAttachsBean childBean : list) {
                    if (StringUtils.isEqual(subBean.getAttachCode(), childBean.getParentCode())) {
                        childBean.setIndex2(++subIndex);
                        // Children also carry their parent's index so their label can show it.
                        childBean.setIndex(index);
                        subBean.getAttachs().add(childBean);
                    }
                }
                topList.add(subBean);
            }
        }
        // After the grouped list is bound, pull-to-refresh is turned off because this method takes
        // its data only from the argument.
        onBindData(topList);
        notifyChanged();
        plmrv.setPullRefreshEnable(false);
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Refreshes only for events tagged "ProjectDetailAttachListFragment".
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_childs)
        LinearLayout mLlChilds;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_attname)
        TextView tvAttName;
        @BindView(R.id.mlv_childs)
        MeasureListView mlvChilds;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
