/*
 * Lets the user type a school name, search page by page and pick a school to send back to the
 * caller. A search click resets paging and asks for page 1. Each successful page bumps pageNo,
 * replaces the list on the first page and appends to it afterwards. Load-more asks for pageNo + 1
 * while fewer schools than the server total are shown. A login-expired code clears the token and
 * opens the login screen.
 */
package com.dorratec.nyj.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerFindSchoolComponent;
import com.dorratec.nyj.di.modules.FindSchoolModules;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.login.adapter.SchoolAdapter;
import com.dorratec.nyj.ui.login.contract.FindSchoolContract;
import com.dorratec.nyj.ui.login.entity.AreaEntity;
import com.dorratec.nyj.ui.login.entity.SchoolEntity;
import com.dorratec.nyj.ui.login.entity.SearchSchoolBody;
import com.dorratec.nyj.ui.login.presenter.FindSchoolPresenter;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches schools by name, a page at a time; a tap returns the school with result code 100
 * ("schoolName", "schoolLevel", "schoolId").
 */
public class FindSchoolActivity extends BaseActivity<FindSchoolPresenter> implements FindSchoolContract.FindSchoolIView {
    public static final int RESULT_SCHOOL = 100;
    /**
     * Rows asked for per request. Load-more stays on only while the list is shorter than the
     * server's total.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.find_school_input)
    EditText searchEt;
    @BindView(R.id.find_school_rv)
    RecyclerView schoolRv;
    @BindView(R.id.find_school_srl)
    SmartRefreshLayout refreshLayout;

    private final List<SchoolEntity.SchoolBean> schools = new ArrayList<>();
    private SchoolAdapter adapter;
    /**
     * Kept from the last search so load-more repeats the same name. It is null until a search
     * runs, and load-more stays off until then.
     */
    private SearchSchoolBody searchBody;
    /**
     * Counts the pages already shown: set to 0 on a new search and raised by one on each success.
     */
    private int pageNo = 1;

    @Override
    public int layoutId() {
        return R.layout.activity_find_school;
    }

    @Override
    public void initView() {
        titleTv.setText("选择学校");
        adapter = new SchoolAdapter(schools);
        schoolRv.setLayoutManager(new LinearLayoutManager(this));
        schoolRv.setAdapter(adapter);
        // Pull-to-refresh is not used, and load-more is turned on only after a result says there
        // is more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SchoolEntity.SchoolBean school = schools.get(position);
            Intent intent = new Intent();
            intent.putExtra("schoolName", school.getName());
            intent.putExtra("schoolLevel", school.getLevel());
            intent.putExtra("schoolId", school.getId());
            setResult(RESULT_SCHOOL, intent);
            finish();
        });
        // Asks for the page after the ones shown; for example, with pageNo 2 it requests page 3.
        // pageNo changes only when that page arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> Presenter.searchSchool(searchBody, PAGE_SIZE, pageNo + 1));
    }

    @Override
    public void setUpDagger() {
        DaggerFindSchoolComponent.builder().findSchoolModules(new FindSchoolModules(this)).build().inject(this);
    }

    @OnClick({R.id.back, R.id.find_school_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.find_school_search:
                String name = searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    SccToastUtils.showShortToast("请输入学校名称");
                    return;
                }
                searchBody = new SearchSchoolBody(name);
                // Zero makes the next success count as page 1 and clear the old list.
                pageNo = 0;
                Presenter.searchSchool(searchBody, PAGE_SIZE, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void searchSchoolSuccess(SchoolEntity info) {
        refreshLayout.finishLoadMore();
        switch (info.getCode()) {
            case 20000:
                if (info.getData() == null) {
                    return;
                }
                // pageNo counts pages received, and a failure leaves it unchanged, so a retried
                // load-more asks for the same page again.
                pageNo++;
                if (pageNo == 1) {
                    schools.clear();
                }
                schools.addAll(info.getData().getRecords());
                adapter.notifyDataSetChanged();
                // Example: with a total of 45 and 20 per page, pages 1 and 2 give 40 rows, so
                // load-more stays on. Page 3 brings the list to 45 and turns it off.
                refreshLayout.setEnableLoadMore(schools.size() < info.getData().getTotal());
                if (schools.isEmpty()) {
                    SccToastUtils.showShortToast("没有找到该学校");
                }
                break;
            // This code clears the stored token, sends the user to log in and closes this screen.
            case 10013:
                if (!TextUtils.isEmpty(info.getMessage())) {
                    SccToastUtils.showShortToast(info.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                if (!TextUtils.isEmpty(info.getMessage())) {
                    SccToastUtils.showShortToast(info.getMessage());
                }
                break;
        }
    }

    @Override
    public void searchSchoolError(String msg) {
        // finishLoadMore runs on every reply, failures included, so the footer does not keep
        // spinning.
        refreshLayout.finishLoadMore();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    /**
     * Areas are not part of this screen.
     */
    @Override
    public void getProvinceSuccess(AreaEntity info) {
    }

    @Override
    public void getProvinceError(String msg) {
    }

    @Override
    public void getProvinceTreeSuccess(AreaEntity info) {
    }

    @Override
    public void getProvinceTreeError(String msg) {
    }

    @Override
    public void getChildrenSuccess(AreaEntity info) {
    }

    @Override
    public void getChildrenError(String msg) {
    }
}
