/*
 * Edits a single disaster-detail entry shown as a one-row list and hands it back through EventBus
 * instead of saving it to a server. loadData seeds the list with the "data" extra, or a blank bean
 * if none was passed. The row binder reuses a shared item layout and hides its leader, phone and
 * employee-count fields. Pressing the sign button copies the field values into the bean, posts the
 * bean on the default EventBus and closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.entity.FGSanFangEnterpriseDetailsBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FGSanFangEnterpriseDetailsAddActivity
  extends BaseMasterActivity<FGSanFangEnterpriseDetailsBean, FGSanFangEnterpriseDetailsAddActivity.MyViewHolder>
{
  private int mID;
  
  @Override
  protected void initView(View view)
  {
    super.initView(view);
    // The ID extra defaults to -1. Any value of 0 or more, for example 0, selects the edit title.
    this.mID = getIntent().getIntExtra("ID", -1);
    if (this.mID > -1) {
      setTitle("受灾信息[编辑]");
    } else {
      setTitle("受灾信息[新增]");
    }
    setSupport(new PageListSupport<FGSanFangEnterpriseDetailsBean, MyViewHolder>()
    {
      @Override
      public void addExtraParams(HttpParams params) {}
      
      @Override
      public Type getDataType()
      {
        // The page type is still declared for the base class, even though no request is made for
        // this screen.
        return new TypeToken<PageBean<FGSanFangEnterpriseDetailsBean>>() {}.getType();
      }
      
      @Override
      public String getDataUrl()
      {
        // No URL is given, because loadData below fills the list locally.
        return null;
      }
      
      @Override
      public int getListViewId()
      {
        return R.layout.item_fg_sanfang_water_logging_point_details2;
      }
      
      @Override
      public void onBindViewHolder(final MyViewHolder viewHolder, final FGSanFangEnterpriseDetailsBean bean, int i)
      {
        // When the screen was opened without an ID, the bean is marked with position -1 before it
        // is bound.
        if (FGSanFangEnterpriseDetailsAddActivity.this.mID == -1) {
          bean.setPosition(-1);
        }
        // The description is shown in the view named EnterpriseName, retitled here as "受灾描述".
        viewHolder.EnterpriseName.setHint("请输入").setTitle("受灾描述").setValue(bean.getDesc());
        viewHolder.DisasterDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("受灾时间").setValue(bean.getDisasterDate());
        // The shared item layout shows only the description, date and images for disaster details.
        viewHolder.DisasterDate.setVisibility(View.VISIBLE);
        viewHolder.Leader.setVisibility(View.GONE);
        viewHolder.TelPhone.setVisibility(View.GONE);
        viewHolder.EmployeeCnt.setVisibility(View.GONE);
        // Attachments are limited to 4 images.
        viewHolder.ice_Attachs.setMaxImgCnt(4).setTitle("受灾图片").setValue(bean.getAttachs());
        viewHolder.btnSign.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            bean.setDesc(viewHolder.EnterpriseName.getValue());
            // the date picker yields minutes only, seconds are appended when a date is set
            String disasterDate = viewHolder.DisasterDate.getValue();
            bean.setDisasterDate(disasterDate == null || disasterDate.length() == 0 ? disasterDate : disasterDate + ":00");
            bean.setAttachs(viewHolder.ice_Attachs.getValue());
            // The edited bean object itself is posted, and the screen finishes right after.
            // Whatever subscribes to FGSanFangEnterpriseDetailsBean receives the result.
            EventBus.getDefault().post(bean);
            finish();
          }
        });
      }
    });
  }
  
  @Override
  protected void loadData()
  {
    // This override does not call super, so nothing is fetched. The list always holds exactly one
    // item, either the passed bean or a new empty one.
    FGSanFangEnterpriseDetailsBean data = (FGSanFangEnterpriseDetailsBean)getIntent().getSerializableExtra("data");
    ArrayList<FGSanFangEnterpriseDetailsBean> list = new ArrayList<>();
    if (data != null) {
      list.add(data);
    } else {
      list.add(new FGSanFangEnterpriseDetailsBean());
    }
    setData(list);
  }
  
  /**
   * Field names must match the generated binding class, which assigns them by those names.
   */
  public class MyViewHolder
    extends RecyclerView.ViewHolder
  {
    @BindView(R.id.DisasterDate)
    DateEdit DisasterDate;
    @BindView(R.id.EmployeeCnt)
    TextEdit EmployeeCnt;
    @BindView(R.id.EnterpriseName)
    TextEdit EnterpriseName;
    @BindView(R.id.Leader)
    TextEdit Leader;
    @BindView(R.id.TelPhone)
    TextEdit TelPhone;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.ice_Attachs)
    ImageChooseEdit ice_Attachs;
    
    public MyViewHolder(View view)
    {
      super(view);
    }
  }
}
