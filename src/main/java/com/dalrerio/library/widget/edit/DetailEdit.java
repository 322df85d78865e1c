/*
 * A form widget with a title row, a clickable value text and a list of detail rows. init finds the
 * views in the inflated layout and gives the list an adapter that hands row creation, binding and
 * counting to an IDetailSupport. Until setSupport is called the adapter reports zero items, so no
 * rows are built. DetailSupport is a ready-made support that builds holders by reflection and
 * takes rows from a list passed to setDetails, or else from the subclass's getDetails. The
 * widget's value is the trimmed text of the value view.
 */
package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TypeUtils;
import com.dalrerio.library.widget.MeasureRecycleView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.List;

public class DetailEdit extends BaseEdit {

    /**
     * Null until setSupport; getItemCount checks it for null, while creation and binding rely on a
     * count above zero having required it.
     */
    private IDetailSupport mSupport;
    public OnClickedListener onClickedListener;

    public LinearLayout ll_Title;
    private TextView mTvText;
    private MeasureRecycleView mMrvList;


    public interface OnClickedListener {
        void onClick(View view);
    }


    public DetailEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public DetailEdit(Context context) {
        super(context);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_detail;
    }

    @Override
    protected void init(View mRoot) {
        super.init(mRoot);
        ll_Title = mRoot.findViewById(R.id.ll_Title);
        mTvTitle = mRoot.findViewById(R.id.tv_title);
        mTvText = mRoot.findViewById(R.id.tv_text);

        mMrvList = mRoot.findViewById(R.id.mrv_list);

        // Clicks on the value text go to the optional listener, which receives the text view
        // itself.
        mTvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickedListener != null) {
                    onClickedListener.onClick(mTvText);
                }
            }
        });

        mMrvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMrvList.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The activity is passed both as the inflation context and as the owner object;
                // DetailSupport hands the owner to the holder constructor.
                return mSupport.generateViewHolder(getActivity(), getActivity(), parent);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                mSupport.onBindViewHolder(holder, position);
            }

            @Override
            public int getItemCount() {
                return mSupport == null ? 0 : mSupport.getItemCount();
            }
        });
    }

    /**
     * Makes the adapter from init re-ask the support for its count and rebind every row.
     */
    public void notifyChanged() {
        mMrvList.getAdapter().notifyDataSetChanged();
    }


    /**
     * Gives the support the list's adapter so that it can refresh the list itself; DetailSupport
     * does so right away in setAdapter.
     */
    public DetailEdit setSupport(IDetailSupport support) {
        mSupport = support;
        mSupport.setAdapter(mMrvList.getAdapter());
        return this;
    }


    public IDetailSupport getSupport() {
        return mSupport;
    }


    public interface IDetailSupport {

        RecyclerView.ViewHolder generateViewHolder(Context context, Object mOwner, ViewGroup mListView);

        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

        int getItemCount();

        void setAdapter(RecyclerView.Adapter adapter);
    }


    @Override
    public String getDisplayValue() {
        return mTvText.getText().toString().trim();
    }


    @Override
    public String getValue() {
        // Returns the same trimmed text as getDisplayValue.
        return mTvText.getText().toString().trim();
    }


    @Override
    public BaseEdit setValue(String value) {
        // Both null and the literal text "null" are shown as empty. Other text is stored
        // untrimmed, so "  x " is displayed with its spaces but read back as "x".
        if (StringUtils.isEqual(value, "null") || value == null) {
            value = "";
        }
        mTvText.setText(value);
        return this;
    }


    public abstract static class DetailSupport<TEntity, THolder extends RecyclerView.ViewHolder> implements IDetailSupport {
        private RecyclerView.Adapter mAdapter;
        private Type mHolderType;
        private List<TEntity> mDetails;

        public DetailSupport() {
            // The holder type is resolved once here and later cast to a Class, so subclasses must
            // name a concrete holder class as the second type argument.
            mHolderType = TypeUtils.getArgumentType(getClass(), 1);
        }

        public abstract List<TEntity> getDetails();

        public abstract int getListViewId();


        /**
         * Needs setAdapter to have run first, because the adapter is refreshed at once. A non-null
         * list takes priority over getDetails; passing null falls back to it.
         */
        public DetailSupport<TEntity, THolder> setDetails(List<TEntity> details) {
            mDetails = details;
            mAdapter.notifyDataSetChanged();
            return this;
        }

        @Override
        public void setAdapter(RecyclerView.Adapter adapter) {
            mAdapter = adapter;
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder generateViewHolder(Context context, Object mOwner, ViewGroup mListView) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            View layout = LayoutInflater.from(context).inflate(getListViewId(), mListView, false);

            RecyclerView.ViewHolder holder = null;

            try {
                // The holder class is taken from the second type argument and built via its first constructor
                Class<THolder> modelType = (Class<THolder>) mHolderType;
                // Takes the first public constructor and calls it with the owner and the row view,
                // so the holder must declare a matching two-argument constructor.
                Constructor<?> mConstructor = modelType.getConstructors()[0];
                mConstructor.setAccessible(true);
                holder = (THolder) mConstructor.newInstance(mOwner, layout);
                // Fills the holder's annotated view fields from the new row view.
                ButterKnife.bind(holder, layout);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (Exception e) {
                // Any failure, including a wrong constructor signature, is rethrown unchecked.
                throw new RuntimeException(e);
            }

            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position indexes the current list; without setDetails, getDetails is called
            // again on every bind.
            onBindViewHolder((THolder) holder, currentDetails().get(position), position);
        }

        @Override
        public int getItemCount() {
            // A null list from getDetails counts as zero rows.
            return currentDetails() == null ? 0 : currentDetails().size();
        }

        private List<TEntity> currentDetails() {
            return mDetails != null ? mDetails : getDetails();
        }

        public abstract void onBindViewHolder(THolder mHolder, TEntity mEntity, int position);
    }


    public void TextViewGons(boolean shows) {
        // GONE also frees the title row's space, not just hides it.
        ll_Title.setVisibility(shows ? View.VISIBLE : View.GONE);

    }

    public void  setOnClickedListener(OnClickedListener onClickedListener) {
        // Besides storing the listener, this restyles the widget: right-aligned blue value text
        // and a bold, size-16 title. Setting a null listener does not undo it.
        this.onClickedListener = onClickedListener;
        mTvText.setGravity(Gravity.RIGHT);
        mTvTitle.setTextSize(16);
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvText.setTextColor(getResources().getColor(R.color.blue));
    }
}
