/*
 * A paged-list fragment with an item holder that binds no views. Its initView only calls the base
 * class, and its loadData is empty, so it requests no data.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.fragment.base.BasePageListFragment;

@Deprecated
public class ZFragment extends BasePageListFragment<Object,ZFragment.MyViewHolder>{
    @Override
    protected void initView(View root) {
        super.initView(root);

    }

    @Override
    protected void loadData() {
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
