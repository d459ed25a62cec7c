/*
 * Lays out a four-item, two-column grid with LiveItemDecoration(20) and checks the left and right
 * insets it gives each cell.
 */
package com.dorratec.nyj.ui.live;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.ui.live.widget.LiveItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LiveItemDecorationTest {
    @Test
    public void twoColumnsGetTheFullGapOutsideAndHalfInside() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        list.setLayoutManager(grid);
        list.addItemDecoration(new LiveItemDecoration(20));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        activity.setContentView(list);
        // Measuring and laying out at 400 by 400 binds all four 40-pixel rows, so
        // findViewByPosition returns a view for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        for (int position = 0; position < 4; position++) {
            View cell = grid.findViewByPosition(position);
            // Even positions are in the left column and get 20 outside and 10 inside; odd
            // positions get the mirror image. The two inner insets of a row add up to 20, the same
            // as each outer gap.
            assertEquals(position % 2 == 0 ? 20 : 10, grid.getLeftDecorationWidth(cell));
            assertEquals(position % 2 == 0 ? 10 : 20, grid.getRightDecorationWidth(cell));
        }
    }
}
