/*
 * Stand-in for the image preview library (com.previewlibrary), which no registry serves: the
 * members this app calls, written from its callers.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.List;

/**
 * The preview screen: the images side by side to swipe through, starting at the chosen one, with
 * a "2/5" indicator for IndicatorType.Number.
 */
public class GPreviewActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("fullscreen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        List<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra("images");
        String fragmentClass = getIntent().getStringExtra("fragment");
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // For IndicatorType.Dot the indicator is only hidden, whereas the library draws a row of
        // dots.
        indicator.setVisibility(getIntent().getBooleanExtra("number", false) ? View.VISIBLE : View.GONE);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putParcelable("info", images.get(position));
                Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        // The pager jumps straight to the chosen page, with nothing like the library's zoom-in
        // from the thumbnail's on-screen bounds.
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index);
        indicator.setText((index + 1) + "/" + images.size());
    }
}
