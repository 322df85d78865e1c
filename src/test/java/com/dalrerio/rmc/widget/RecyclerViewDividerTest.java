/*
 * Lays out a two-row vertical RecyclerView at 300×400 with RecyclerViewDivider attached. It then
 * calls onDraw on a Canvas subclass that records each drawRect, and checks that one recorded
 * rectangle spans the full width over the gap between the rows.
 */
package com.dalrerio.rmc.widget;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.library.widget.RecyclerViewDivider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The list divider: a vertical list gets a line across the list in the gap left under each row. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewDividerTest {

    @Test
    public void aVerticalListsLineFillsTheGapUnderARow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The divider's item offsets are what open a gap between rows. The assertion requires that
        // gap to be taller than zero.
        RecyclerViewDivider divider = new RecyclerViewDivider(host, LinearLayoutManager.VERTICAL);
        list.addItemDecoration(divider);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is a fixed 40 pixels tall and as wide as the list, so the only space
                // between rows comes from the divider.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Measure and layout run by hand with exact sizes, so the children get positions without a
        // real draw pass. The 300 width fixes the expected right edge.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);

        final List<RectF> drawn = new ArrayList<>();
        // Only drawRect is overridden, so the divider's line is seen only if it is drawn as a
        // rectangle.
        divider.onDraw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn.add(new RectF(left, top, right, bottom));
            }
        }, list, new RecyclerView.State());
        // The expected line spans x 0 to 300, from row 0's bottom to row 1's top. If row 0 starts
        // at y 0, its bottom is 40, and the line's height is the space the divider reserved.
        RectF gap = new RectF(0, list.getChildAt(0).getBottom(), 300, list.getChildAt(1).getTop());
        // RectF equality compares the four floats exactly, so the drawn rectangle must match the
        // gap edge for edge.
        assertTrue(gap + " not in " + drawn, gap.height() > 0 && drawn.contains(gap));
    }
}
