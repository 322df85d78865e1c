/*
 * Shows one editable material-detail row, either blank or filled from the "data" extra, and sends
 * the edited bean out on EventBus when the sign button is pressed. initView reads the "ID" and
 * "List" extras and installs a PageListSupport whose onBindViewHolder fills the row and attaches
 * the name-picker and save handlers. loadData then hands setData a one-element list. The mID and
 * list fields are set in initView and read later inside the binding callbacks, so initView must
 * run before any row is bound.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddDetailsBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FGSanFangMaterialWarehouseDetailsAddActivity extends BaseMasterActivity<FGSanFangMaterialWarehouseAddDetailsBean,FGSanFangMaterialWarehouseDetailsAddActivity.MyViewHolder>{
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The -1 here is both the default when no "ID" extra is present and the add-mode marker;
        // any value above -1 selects the edit title.
        mID= getIntent().getIntExtra("ID",-1);

        // The cast is unchecked, and if the "List" extra is absent, list stays null, and that null
        // is what the name picker is given.
        list = (List<IDNameBean>) getIntent().getSerializableExtra("List");
        if (mID>-1) {
            setTitle("物资明细[编辑]");
        }else {
            setTitle("物资明细[新增]");
        }
        setSupport(new PageListSupport<FGSanFangMaterialWarehouseAddDetailsBean, FGSanFangMaterialWarehouseDetailsAddActivity.MyViewHolder>(){

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<FGSanFangMaterialWarehouseAddDetailsBean>>() {
                }.getType();
            }


            @Override
            public void onBindViewHolder(final FGSanFangMaterialWarehouseDetailsAddActivity.MyViewHolder viewHolder, final FGSanFangMaterialWarehouseAddDetailsBean item, final int position) {
                // Only the exact value -1 resets Position, so a row opened without an ID goes back
                // with Position -1, while in edit mode the bean keeps the Position it arrived
                // with.
                if (mID==-1){
                    item.setPosition(-1);
                }
                viewHolder.ItemName.setHint("请选择").setTitle("物资名称") .setValue(item.getItemName());
                viewHolder. ItemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SelectDialog dialog=new SelectDialog();
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean data) {
                                // The label widget keeps both the chosen name and its ID, but on
                                // save only the display text is copied into the bean.
                                viewHolder.ItemName.setValue(data.getName(),data.getID());
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(),"物资名称选择",viewHolder.ItemName.getValue(),list,false);
                    }
                });
                viewHolder.ItemSpecification.setHint("请输入").setTitle("物资规格") .setValue(item.getItemSpecification());
                // Integer.parseInt on this value throws NumberFormatException if it is empty or
                // not a whole number; the save handler catches it and keeps the screen open.
                viewHolder.Quantity.setMobile().setHint("请输入").setTitle("数量") .setValue(item.getQuantity());
                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Name and specification are written into item before the quantity is
                        // parsed, so a rejected quantity returns with those two already updated,
                        // though nothing is posted and the screen stays open.
                        item.setItemName(viewHolder.ItemName.getDisplayValue());
                        item.setItemSpecification(viewHolder.ItemSpecification.getValue());
                        try {
                            item.setQuantity(Integer.parseInt(viewHolder.Quantity.getValue()));
                        } catch (NumberFormatException e) {
                            MessageUtils.showCusToast(getActivity(), "请输入正确的数量");
                            return;
                        }
                        // The bound bean instance itself is posted, so any subscriber for this
                        // bean type receives the edited values; finish then closes the screen.
                        EventBus.getDefault().post(item);
                        finish();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {

            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_material_details;
            }
        });

    }

    @Override
    protected void loadData() {
        // Without a "data" extra the list holds a fresh bean, whose int fields start at 0 and
        // whose String fields start at null.
        FGSanFangMaterialWarehouseAddDetailsBean data= (FGSanFangMaterialWarehouseAddDetailsBean) getIntent().getSerializableExtra("data");
        List<FGSanFangMaterialWarehouseAddDetailsBean> list=new ArrayList<>();
        if (data!=null){
            list.add(data);
        }else {
            list.add(new FGSanFangMaterialWarehouseAddDetailsBean());
        }
        setData(list);
    }
    private List<IDNameBean> list;
    private int mID;
    private int parentID;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_sign)
        Button btnSign;
        @BindView(R.id.ItemName)
        LabelEdit ItemName;
        @BindView(R.id.ItemSpecification)
        TextEdit ItemSpecification;
        @BindView(R.id.Quantity)
        TextEdit Quantity;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
