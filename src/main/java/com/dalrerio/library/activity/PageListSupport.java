/*
 * Describes one paged RecyclerView list: a subclass supplies the data URL, extra request
 * parameters, the entity type, the item layout, and how an entity is bound to a holder. The holder
 * class is read from the subclass's generic arguments when the object is built, and
 * generateViewHolder uses it to create a holder by reflection for each inflated item view.
 */
package com.dalrerio.library.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrerio.library.commons.TypeUtils;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.List;

public abstract class PageListSupport<TEntity, THolder extends RecyclerView.ViewHolder> {

    /**
     * Read once in the constructor; generateViewHolder casts it to Class, so the concrete subclass
     * must bind THolder to a plain class and not leave it generic.
     */
    private Type mHolderType;

    public PageListSupport() {
        // Index 1 matches THolder's position in the type parameter list.
        mHolderType = TypeUtils.getArgumentType(this.getClass(), 1);
    }

    public abstract String getDataUrl();

    public void addExtraParams(HttpParams params) {

    }

    public abstract Type getDataType();

    /**
     * Returns -1 for every position by default; overriding it lets one list mix view types.
     */
    public int getViewType(int position) {
        return -1;
    }

    public abstract int getListViewId();

    /**
     * The holder's first public constructor is called with (presenter, view) and then ButterKnife
     * binds it. Any failure is rethrown as an IllegalStateException carrying the cause.
     */
    public RecyclerView.ViewHolder generateViewHolder(Context context, Object presenter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Inflates against the parent so it gets layout params, but does not attach, because
        // RecyclerView adds holder views itself.
        View view = LayoutInflater.from(context).inflate(getListViewId(), parent, false);
        try {
            // Takes whichever public constructor comes first, so the holder should declare exactly
            // one public constructor taking (presenter, view).
            Constructor<?> constructor = ((Class<?>) mHolderType).getConstructors()[0];
            constructor.setAccessible(true);
            holder = (RecyclerView.ViewHolder) constructor.newInstance(presenter, view);
            ButterKnife.bind(holder, view);
        } catch (InstantiationException e) {
            throw new IllegalStateException("Cannot create view holder " + mHolderType, e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot create view holder " + mHolderType, e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot create view holder " + mHolderType, e);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create view holder " + mHolderType, e);
        }
        return holder;
    }

    public abstract void onBindViewHolder(THolder holder, TEntity entity, int position);

    public void onDataLoaded(List<TEntity> data) {

    }
}
