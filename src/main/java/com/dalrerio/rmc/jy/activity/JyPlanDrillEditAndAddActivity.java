/*
 * Shows one emergency drill record, either read-only, editable, or as a new record, with the mode
 * taken from the intent extras. initView reads the extras, sets the title, and gives the base
 * activity a PageListSupport that picks the load URL, adds the request parameter and the layout,
 * and binds the loaded bean into the holder. That bind also stores the holder and bean in
 * mMasterHolder and mMaster, which postData then reads. postData checks the required inputs, posts
 * every field to the edit endpoint, and on success broadcasts a refresh and closes the screen.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyPlanDrillBean;
import com.dalrerio.rmc.jy.fragment.JyPlanDrillFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class JyPlanDrillEditAndAddActivity extends BaseMasterActivity<JyPlanDrillBean, JyPlanDrillEditAndAddActivity.MyViewHolder> {


    /**
     * True means read-only detail mode; set only from the "isData" extra.
     */
    private boolean isData;
    /**
     * Record id from the "id" extra, or -1 when the extra is absent.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id", -1);

        // Detail mode takes precedence over the id, so a read-only screen with a valid id still
        // gets the detail title. Any id of 0 or more gets the edit title.
        if (isData) {
            setTitle("应急处置演练记录[详情]");
        } else if (mID > -1) {
            setTitle("应急处置演练记录[编辑]");
        } else {
            setTitle("应急处置演练记录[新增]");
        }
        setSupport(new PageListSupport<JyPlanDrillBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<JyPlanDrillBean>, which a plain class literal would lose, so Gson can
                // build the typed response.
                return new TypeToken<PageBean<JyPlanDrillBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Only a positive id loads an existing record; both -1 and 0 fall through to the
                // init-entity URL.
                if (mID > 0) {
                    return HttpContent.JYPlanDrillGetDetail;
                } else {
                    return HttpContent.JYPlanDrillInitEntity;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder viewHolder, JyPlanDrillBean bean, int position) {
                // These two assignments are what postData depends on: it reads every input from
                // mMasterHolder and the record ID from mMaster.
                mMasterHolder = viewHolder;
                mMaster = bean;

                // Hiding the button in detail mode also removes the only path to postData, so a
                // read-only screen can never submit.
                viewHolder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });

                // Every input is disabled in detail mode. Nothing here re-enables them in edit or
                // add mode.
                if (isData) {
                    viewHolder.Date.setEnabled(false);
                    viewHolder.CommandUser.setEnabled(false);
                    viewHolder.Address.setEnabled(false);
                    viewHolder.RecordUser.setEnabled(false);
                    viewHolder.PoliceCnt.setEnabled(false);
                    viewHolder.CriminalCnt.setEnabled(false);
                    viewHolder.Type.setEnabled(false);

                    viewHolder.Project.setEnabled(false);
                    viewHolder.Process.setEnabled(false);

                    viewHolder.Effect.setEnabled(false);
                    viewHolder.Questions.setEnabled(false);
                    viewHolder.Measures.setEnabled(false);

                }

                // The picker is given minute precision through this pattern. Text values fall back
                // to "" via emptyOrDefault when the bean lacks them.
                viewHolder.Date
                        .setFormatType("yyyy-MM-dd HH:mm")
                        .setHint("请选择")
                        .setTitle("时间")
                        .setValue(StringUtils.emptyOrDefault(bean.getDate(), ""))
                        .mustInput();

                viewHolder.Address
                        .setHint("请输入")
                        .setTitle("地点")
                        .setValue(StringUtils.emptyOrDefault(bean.getAddress(), ""))
                        .mustInput();
                viewHolder.CommandUser
                        .setHint("请输入")
                        .setTitle("指挥人")
                        .setValue(StringUtils.emptyOrDefault(bean.getCommandUser(), ""))
                        .mustInput();
                viewHolder.RecordUser
                        .setHint("请输入")
                        .setTitle("记录人")
                        .setValue(StringUtils.emptyOrDefault(bean.getRecordUser(), ""))
                        .mustInput();
                // The two count fields call mustInput before setValue and pass the bean value
                // directly, without the emptyOrDefault fallback used for the text fields.
                viewHolder.PoliceCnt
                        .setMobile()
                        .setHint("请输入")
                        .setTitle("警察参加人数")
                        .mustInput()
                        .setValue(bean.getPoliceCnt());
                viewHolder.CriminalCnt
                        .setMobile()
                        .setHint("请输入")
                        .setTitle("罪犯参加人数")
                        .mustInput()
                        .setValue(bean.getCriminalCnt());

                viewHolder.Type
                        .setHint("请输入")
                        .setTitle("演练类型")
                        .setValue(StringUtils.emptyOrDefault(bean.getType(), ""))
                        .mustInput();

                viewHolder.Project
                        .setHint("请输入")
                        .setTitle("演练项目")
                        .setValue(StringUtils.emptyOrDefault(bean.getProject(), ""))
                        .mustInput();

                // The four memo fields are not marked mustInput and postData does not check them,
                // so they may be submitted empty.
                viewHolder.Process
                        .setHint("请输入")
                        .setTopTitle("演练过程")
                        .setValue(StringUtils.emptyOrDefault(bean.getProcess(), ""));

                viewHolder.Effect
                        .setHint("请输入")
                        .setTopTitle("演练效果")
                        .setValue(StringUtils.emptyOrDefault(bean.getEffect(), ""));

                viewHolder.Questions
                        .setHint("请输入")
                        .setTopTitle("存在问题")
                        .setValue(StringUtils.emptyOrDefault(bean.getQuestions(), ""));
                viewHolder.Measures
                        .setHint("请输入")
                        .setTopTitle("改进措施")
                        .setValue(StringUtils.emptyOrDefault(bean.getMeasures(), ""));
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // A positive id asks for that record. Otherwise parentId 0 is sent with the init
                // request, matching the URL choice in getDataUrl.
                if (mID > 0) {
                    params.put("id", mID);
                } else {
                    params.put("parentId", 0);
                }
            }

            @Override
            public int getListViewId() {
                // The single item layout whose views MyViewHolder is bound to.
                return R.layout.item_jy_plan_drill_edit_add;
            }
        });
    }

    private void postData() {
        // The checks run in form order and return at the first empty field, so one tap shows at
        // most one toast. A value that is only whitespace counts as empty.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Date.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择时间");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Address.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入地点");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CommandUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入指挥人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.PoliceCnt.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入警察参加人数");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.CriminalCnt.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入罪犯参加人数");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Type.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入演练类型");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Project.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入演练项目");
            return;
        }

        // The ID sent comes from the loaded bean, not from mID. An add therefore submits whatever
        // ID the init response carried.
        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("Date", mMasterHolder.Date.getValue());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("CommandUser", mMasterHolder.CommandUser.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());
        params.put("PoliceCnt", mMasterHolder.PoliceCnt.getValue());
        params.put("CriminalCnt", mMasterHolder.CriminalCnt.getValue());
        params.put("Type", mMasterHolder.Type.getValue());
        params.put("Project", mMasterHolder.Project.getValue());
        params.put("Process", mMasterHolder.Process.getValue());
        params.put("Effect", mMasterHolder.Effect.getValue());
        params.put("Questions", mMasterHolder.Questions.getValue());
        params.put("Measures", mMasterHolder.Measures.getValue());
        // The post runs with a loading dialog titled for upload. Only onSuccess is overridden
        // here, so on failure the screen stays open with its inputs intact.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.JYPlanDrillEdit, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The refresh event is tagged with JyPlanDrillFragment's simple class name. finish
                // follows so the user returns to the previous screen.
                EventBus.getDefault().post(new RefeshEventBus(JyPlanDrillFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * An inner holder whose field names match the layout ids. The binding class fills these
     * fields, so a renamed field or id must change in both places.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Date)
        DateEdit Date;
        @BindView(R.id.Address)
        TextEdit Address;
        @BindView(R.id.CommandUser)
        TextEdit CommandUser;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.PoliceCnt)
        TextEdit PoliceCnt;
        @BindView(R.id.CriminalCnt)
        TextEdit CriminalCnt;
        @BindView(R.id.Type)
        TextEdit Type;
        @BindView(R.id.Project)
        TextEdit Project;
        @BindView(R.id.Process)
        MemoEdit Process;
        @BindView(R.id.Effect)
        MemoEdit Effect;
        @BindView(R.id.Questions)
        MemoEdit Questions;
        @BindView(R.id.Measures)
        MemoEdit Measures;

        @BindView(R.id.btn_sign)
        Button btnSign;

        /**
         * The constructor only passes the view to the superclass. The fields stay null until the
         * binding class sets them.
         */
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
