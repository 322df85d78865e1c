/*
 * Abstract RecyclerView adapter that creates holders by reflection: the holder class is resolved
 * once from the subclass's generic arguments, its first public constructor is called with the
 * inflated item view, plus an outer instance when it takes two parameters, and ButterKnife then
 * binds the holder's annotated views. Subclasses supply the data list, the item layout id and a
 * typed bind method receiving holder, entity and position.
 */
package com.dalrerio.library.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrerio.library.commons.TypeUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseRecyclerAdapter<TEntity, THolder extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Resolved in the constructor through TypeUtils.getArgumentType with index 1 and later cast to
     * Class, so it has to resolve to a concrete holder class.
     */
    private Type mHolderType;

    public abstract List<TEntity> getData();

    public abstract int getListViewId();

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
        mHolderType = TypeUtils.getArgumentType(getClass(), 1);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext serves both as the inflating context and as the instance handed to a
        // two-parameter holder constructor.
        return generateViewHolder(mContext, mContext, parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast to THolder is unchecked; the entity is read from getData() at the bound
        // position.
        onBindViewHolder((THolder) holder, getData().get(position), position);
    }

    public abstract void onBindViewHolder(THolder holder, TEntity itemEntity, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return getData() == null ? 0 : getData().size();
    }

    public RecyclerView.ViewHolder generateViewHolder(Context context, Object objectInstane, ViewGroup parent,
        int viewType) {
        View convertView = LayoutInflater.from(context)
            .inflate(getListViewId(), parent, false);
        RecyclerView.ViewHolder holder = null;
        try {
            // getConstructors() lists public constructors only, and the first one is used whatever
            // its parameters.
            Constructor<?> constructor = ((Class<?>) mHolderType).getConstructors()[0];
            constructor.setAccessible(true);
            Object actualParam;
            if (constructor.getParameterTypes().length == 1) {
                // 外部类或静态内部类,只需传入 view
                actualParam = constructor.newInstance(convertView);
            } else {
                // 传入外部类的实例
                actualParam = constructor.newInstance(objectInstane, convertView);
            }

            holder = (RecyclerView.ViewHolder) actualParam;
            ButterKnife.bind(holder, convertView);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Construction or binding failures are rethrown with their cause.
        return holder;
    }

}
