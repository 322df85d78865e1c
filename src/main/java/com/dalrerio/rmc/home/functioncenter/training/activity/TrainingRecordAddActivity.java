/*
 * Shows a one-item form for creating or editing a training record, loads it from the server and
 * posts it back. initView reads the "id" extra (0 means a new record) and installs a
 * PageListSupport whose binder fills the form and stores the bean and holder in mMaster and
 * mMasterHolder. loadData fetches either a blank entity or the existing detail and adds it to the
 * list, which triggers that binder. The type and user fields open a selection dialog or the user
 * chooser, whose result arrives through the UserChooseEvent subscriber. Submitting validates the
 * fields, turns both attachment lists into JSON arrays, posts them, broadcasts TrainRecordEvent
 * and closes the screen.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.FileBaseBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingPlanSimpleDetailBean;
import com.dalrerio.rmc.widget.CustomTrainRecordItemListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ygfx.content.HttpContent;
import ygfx.event.TrainRecordEvent;
import ygfx.event.UserChooseEvent;

public class TrainingRecordAddActivity extends BaseMasterActivity<TrainingPlanSimpleDetailBean, TrainingRecordAddActivity.MyViewHolder> {
    /**
     * Id of the record being edited, or 0 when creating; it selects the load request and is sent
     * back as "ID" on submit.
     */
    private int mId;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // A missing extra yields the default 0, so the screen falls into create mode.
        mId = getIntent().getIntExtra("id", 0);

        setTitle(mId == 0 ? "上传记录" : "编辑记录");

        setSupport(new PageListSupport<TrainingPlanSimpleDetailBean, TrainingRecordAddActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<TrainingPlanSimpleDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.TrainPlanSimpleInitNewEntity;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_training_record_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, TrainingPlanSimpleDetailBean trainingPlanSimpleDetailBean, int i) {
                // The bean and holder are kept so onClick, onEvent and saveCredential can read and
                // write the form; they stay unset until this binder has run, so those handlers
                // rely on the data having loaded first.
                mMaster = trainingPlanSimpleDetailBean;
                mMasterHolder = holder;

                holder.teTrainingName.setHint("请输入").setTitle("培训名称").mustInput();
                holder.leTrainingType.setHint("请选择").setTitle("培训分类").mustInput();
                holder.leUser.setHint("请选择员工").showArrow().setTitle("员工").mustInput();
                holder.deTrainingDate.setHint("请选择日期").setTitle("培训时间").mustInput();
                holder.meIntroduce.setHint("请输入备注").setTitle("备注").hideBottomBorder();
                holder.clvTrainRecord.setTitle("培训记录").setType("train_record");
                holder.clvAssessRecord.setTitle("考核记录").setType("assess_record");

                holder.teTrainingName.setValue(trainingPlanSimpleDetailBean.getPlanName());
                holder.leTrainingType.setValue(trainingPlanSimpleDetailBean.getTrainType());
                // The user field takes a display name and a user name as separate arguments, the
                // same pairing onEvent uses when a user is chosen.
                holder.leUser.setValue(trainingPlanSimpleDetailBean.getChnName(), trainingPlanSimpleDetailBean.getUserName());
                holder.deTrainingDate.setValue(TimeUtil.dateFormat(trainingPlanSimpleDetailBean.getPlanTime()));
                holder.meIntroduce.setValue(trainingPlanSimpleDetailBean.getIntroduce());

                // Attachments arrive as JSON text; Gson returns null for null or empty input,
                // which is why the size checks below also test for null.
                List<FileBaseBean> trainingFileList = new Gson().fromJson(trainingPlanSimpleDetailBean.getAttachs(), new TypeToken<List<FileBaseBean>>() {
                }.getType());
                List<FileBaseBean> checkFileList = new Gson().fromJson(trainingPlanSimpleDetailBean.getCheckAttachs(), new TypeToken<List<FileBaseBean>>() {
                }.getType());

                // The attachment views are only filled when the list has entries, so they keep
                // their initial state otherwise.
                if (trainingFileList != null && trainingFileList.size() > 0) {
                    holder.clvTrainRecord.setValue(trainingFileList);
                }

                if (checkFileList != null && checkFileList.size() > 0) {
                    holder.clvAssessRecord.setValue(checkFileList);
                }

                // These clicks are routed to this activity's onClick, which tells them apart by
                // view id.
                holder.leTrainingType.setOnClickListener(getActivity());
                holder.leUser.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
            }
        });
    }

    @Override
    protected void loadData() {
        // Refresh is turned off in both directions because the list holds a single form, not
        // pageable data.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        // Create mode asks for a blank entity with no parameters; edit mode sends the id to fetch
        // the stored record.
        if (mId == 0) {
            HttpParams params = new HttpParams();
            HttpUtils.getInstance().get(getActivity(), HttpContent.TrainPlanSimpleInitNewEntity, params, new JsonCallback<TrainingPlanSimpleDetailBean>() {
                @Override
                public void onSuccess(TrainingPlanSimpleDetailBean trainingPlanSimpleDetailBean) {
                    // Adding the bean and notifying the list makes it bind, which runs
                    // onBindViewHolder and populates the form.
                    getData().add(trainingPlanSimpleDetailBean);
                    notifyChanged();
                }
            });
        } else {
            HttpParams params = new HttpParams();
            params.put("id", mId);
            HttpUtils.getInstance().get(getActivity(), HttpContent.TrainPlanSimpleGetDetail, params, new JsonCallback<TrainingPlanSimpleDetailBean>() {
                @Override
                public void onSuccess(TrainingPlanSimpleDetailBean trainingPlanSimpleDetailBean) {
                    getData().add(trainingPlanSimpleDetailBean);
                    notifyChanged();
                }
            });
        }

    }

    /**
     * Receives the result of UserChooseListActivity. In multi mode the names are comma-joined,
     * e.g. users (Li, li01) and (Wang, wang02) give display "Li,Wang" and value "li01,wang02". In
     * single mode only the first user is used, and a null or empty list leaves the field as it
     * was.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.isMulti()) {
            List<String> userNameList = new ArrayList<>();
            List<String> chnNameList = new ArrayList<>();

            for (UserChooseBean bean : event.getUsers()) {
                userNameList.add(bean.getUserName());
                chnNameList.add(bean.getChnName());
            }
            mMasterHolder.leUser.setValue(TextUtils.join(",", chnNameList), TextUtils.join(",", userNameList));
        } else {
            if (event.getUsers() != null && event.getUsers().size() > 0) {
                mMasterHolder.leUser.setValue(event.getUsers().get(0).getChnName(), event.getUsers().get(0).getUserName());
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The type dialog is preselected with the field's current value and offers the types
        // carried by the loaded bean; the chosen item's name and ID are written back into the
        // field.
        if (v.getId() == R.id.le_training_type) {
            SelectDialog selectDialog = new SelectDialog();
            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean bean) {
                    mMasterHolder.leTrainingType.setValue(bean.getName(), bean.getID());
                    return true;
                }
            });
            selectDialog.show(getSupportFragmentManager(), "选择培训类型", mMasterHolder.leTrainingType.getValue(), mMaster.getTrainTypes(), false);
        } else if (v.getId() == R.id.le_user) {
            // The chooser is opened in single-selection mode; its choice comes back through
            // onEvent rather than a return value.
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, "isMulti", false);
        } else if (v.getId() == R.id.btn_submit) {
            saveCredential();
        }
    }

    /**
     * Collects the form, checks the required fields in the order name, type, time, user, and stops
     * at the first blank one with a toast naming it; the remark and the attachment lists are
     * optional.
     */
    private void saveCredential() {
        String trainName = mMasterHolder.teTrainingName.getValue();
        String trainType = mMasterHolder.leTrainingType.getValue();
        String user = mMasterHolder.leUser.getValue();
        String trainTime = mMasterHolder.deTrainingDate.getValue();
        String remark = mMasterHolder.meIntroduce.getValue();
        List<FileBaseBean> trainFileList = mMasterHolder.clvTrainRecord.getValue();
        List<FileBaseBean> checkFileList = mMasterHolder.clvAssessRecord.getValue();

        if (StringUtils.isNullOrWhiteSpace(trainName)) {
            MessageUtils.showCusToast(getActivity(), "请输入培训名称");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(trainType)) {
            MessageUtils.showCusToast(getActivity(), "请选择培训分类");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(trainTime)) {
            MessageUtils.showCusToast(getActivity(), "请选择培训时间");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(user)) {
            MessageUtils.showCusToast(getActivity(), "请选择员工");
            return;
        }

        // The same endpoint serves create and edit, told apart by ID being 0 or the existing
        // record id.
        HttpParams params = new HttpParams();
        params.put("ID", mId);
        params.put("PlanName", trainName);
        params.put("TrainType", trainType);
        params.put("UserName", user);
        params.put("PlanTime", trainTime);
        params.put("Introduce", remark);

        // Each attachment becomes an object with FileName and FilePath; an entry whose JSON
        // building fails is logged and left out, while the rest are still sent.
        JSONArray files = new JSONArray();
        JSONArray files2 = new JSONArray();

        for (FileBaseBean fileBean : trainFileList) {
            JSONObject file = new JSONObject();
            try {
                file.put("FileName", fileBean.getFileName());
                file.put("FilePath", fileBean.getFilePath());
                files.put(file);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        for (FileBaseBean fileBean : checkFileList) {
            JSONObject file = new JSONObject();
            try {
                file.put("FileName", fileBean.getFileName());
                file.put("FilePath", fileBean.getFilePath());
                files2.put(file);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both arrays are sent as JSON strings, so an empty list goes as "[]".
        params.put("Attachs", files.toString());
        params.put("CheckAttachs", files2.toString());
        // On success the screen shows a toast, posts TrainRecordEvent so listening screens can
        // react to the new or changed record, and finishes.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.TrainPlanSimplePostEntity, params, new JsonCallback<TrainingPlanSimpleDetailBean>() {
            @Override
            public void onSuccess(TrainingPlanSimpleDetailBean trainingPlanSimpleDetailBean) {
                MessageUtils.showCusToast(getActivity(), "上传成功");
                EventBus.getDefault().post(new TrainRecordEvent());
                finish();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_training_name)
        TextEdit teTrainingName;
        @BindView(R.id.le_training_type)
        LabelEdit leTrainingType;
        @BindView(R.id.le_user)
        LabelEdit leUser;
        @BindView(R.id.de_training_date)
        DateEdit deTrainingDate;
        @BindView(R.id.me_introduce)
        MemoEdit meIntroduce;
        @BindView(R.id.clv_train_record)
        CustomTrainRecordItemListView clvTrainRecord;
        @BindView(R.id.clv_assess_record)
        CustomTrainRecordItemListView clvAssessRecord;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
