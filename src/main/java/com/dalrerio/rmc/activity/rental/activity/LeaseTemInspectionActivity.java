/*
 * Shows a one-record form for creating or editing an inspection task, built on
 * BaseMasterActivity's page-list support. initView reads the "id" extra, chooses the title and
 * load URL from it, and registers a PageListSupport whose onBindViewHolder sets up every field and
 * saves the holder in mMasterHolder. It then adds one empty DangerousOperationBean so the list has
 * a single row to bind. Tapping the company or inspector field opens a chooser and passes it the
 * current selection. The onEvent handlers store the lists carried by the matching events and write
 * the display text and joined codes back into the held fields.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.activity.CompanyChoosePageListActivity;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;

public class LeaseTemInspectionActivity extends BaseMasterActivity<DangerousOperationBean, LeaseTemInspectionActivity.MyViewHolder> {

  /**
   * A value of 0, which is the default when no extra is given, or any negative value means create
   * mode. A positive value is the record being edited; it also selects the detail URL and is sent
   * as the "id" parameter.
   */
  private int mId;
  /**
   * Holds the companies from the most recent company event and is sent back to the company chooser
   * under "data" on each tap. It is null until the first event.
   */
  List<EnterpriseBean> companyBeans;
  /**
   * Holds the users from the most recent user event and is sent back to the user chooser under
   * "data". It is null until the first event.
   */
  private List<UserChooseBean> userChooseBeans;

  @Override
  protected void initView(View view) {
    super.initView(view);

    mId = getIntent().getIntExtra("id", 0);
    setTitle(mId > 0 ? "编辑基本信息" : "创建基本信息");

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);  // 软键盘弹出时平移窗口
    setSupport(new PageListSupport<DangerousOperationBean, MyViewHolder>() {

      @Override
      public Type getDataType() {
        return new TypeToken<PageBean<DangerousOperationBean>>() {
        }.getType();
      }

      @Override
      public String getDataUrl() {
        // For example, mId 12 loads GetOperationDangerousGetEditDetail, while mId 0 loads
        // GetOperationDangerousInitNewEntity.
        return mId > 0 ?
            HttpContent.GetOperationDangerousGetEditDetail : HttpContent.GetOperationDangerousInitNewEntity;
      }

      @Override
      public void onBindViewHolder(MyViewHolder holder, DangerousOperationBean entity, int position) {
        // The holder is saved so that the event handlers, which run outside binding, can update
        // the form. They dereference it, so a bind must happen before any event arrives.
        mMasterHolder = holder;

        holder.leChecktype.setHint("请输入").setTitle("检查类型").mustInput();

        holder.leCheckCompany.showArrow().setHint("请选择检查企业").setTitle("检查企业").mustInput();
        holder.leCheckCompany.setOnClickedListener(new BaseEdit.OnClickedListener() {
          @Override
          public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", true);
            bundle.putSerializable("data", (Serializable) companyBeans);
            ActivityUtils.launchActivity(getActivity(), CompanyChoosePageListActivity.class, bundle);
          }
        });

        holder.teLeaseActionName.setHint("请输入").setTitle("任务名称").mustInput();

        holder.leCheckuser.showArrow().setHint("请选择").setTitle("检查人").mustInput();
        holder.leCheckuser.setOnClickedListener(new BaseEdit.OnClickedListener() {
          @Override
          public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", true); // 多选
            bundle.putBoolean("accounted", true); // 人员台账
            bundle.putSerializable("data", (Serializable) userChooseBeans);  // 传递参数
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
          }
        });

        // Both date fields share the "yyyy-MM-dd HH:mm" format and the after-current-date setting.
        // Unlike the fields above them, neither one calls mustInput.
        holder.deStartdate.setFormatType("yyyy-MM-dd HH:mm").setAfterCurrentDate(true).setHint("请选择开始时间").setTitle("开始时间");
        holder.deEnddate.setFormatType("yyyy-MM-dd HH:mm").setAfterCurrentDate(true).setHint("请选择截止时间").setTitle("截止时间");

        // The memo is reset to an empty value every time the row is bound.
        holder.meCheckplandesc.setHint("请输入检查要求").setTopTitle("检查要求").setValue("");
      }

      @Override
      public void addExtraParams(HttpParams params) {
        super.addExtraParams(params);
        // Only edit mode adds "id"; a create request carries just the base parameters.
        if (mId > 0) params.put("id", mId);
      }

      @Override
      public int getListViewId() {
        return R.layout.activity_lease_tem_inspection;
      }
    });

    // Adding one empty bean gives the list a single item, so onBindViewHolder builds the form
    // once. notifyChanged then refreshes the view with that item.
    getData().add(new DangerousOperationBean());

    notifyChanged();

  }

  @Subscribe
  public void onEvent(CompanyChoosePageEvent event) {
    // The loop walks event.getCompanyBeans(), the same list just stored. With codes "A" and "B",
    // the field shows "已选2家企业" and gets "A,B" as its second argument. An empty list shows "已选0家企业"
    // with "".
    companyBeans = event.getCompanyBeans();
    List<String> code = new ArrayList<>();
    for (EnterpriseBean companyBean : event.getCompanyBeans()) {
      code.add(companyBean.getCompanyCode());
    }
    mMasterHolder.leCheckCompany.setValue(String.format("已选%d家企业", code.size()), TextUtils.join(",", code));

  }

  @Subscribe
  public void onEvent(UserChooseEvent event) {
    // The two lists are filled in the same order, so the n-th displayed Chinese name matches the
    // n-th user name. For example, users (a, 甲) and (b, 乙) give "甲,乙" for display and "a,b" as the
    // second argument.
    userChooseBeans = event.getUsers();
    List<String> userNames = new ArrayList<>();
    List<String> chnNames = new ArrayList<>();
    for (UserChooseBean userChooseBean : event.getUsers()) {
      userNames.add(userChooseBean.getUserName());
      chnNames.add(userChooseBean.getChnName());
    }
    mMasterHolder.leCheckuser.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
  }

  /**
   * The fields are filled by the Butter Knife binding from the form layout. It is an inner class,
   * so each holder keeps a reference to its activity.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.le_checktype)
    LabelEdit leChecktype;
    @BindView(R.id.le_checkCompany)
    LabelEdit leCheckCompany;
    @BindView(R.id.te_lease_action_name)
    TextEdit teLeaseActionName;
    @BindView(R.id.le_checkuser)
    LabelEdit leCheckuser;
    @BindView(R.id.de_startdate)
    DateEdit deStartdate;
    @BindView(R.id.de_enddate)
    DateEdit deEnddate;
    @BindView(R.id.me_checkplandesc)
    MemoEdit meCheckplandesc;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    public MyViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Runs when the submit button is tapped, through the debounced listener set up in the binding.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

    }
  }
}
