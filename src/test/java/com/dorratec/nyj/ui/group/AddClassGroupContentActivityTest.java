package com.dorratec.nyj.ui.group;

import android.content.Intent;
import android.view.View;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.activity.AddClassGroupContentActivity;
import com.dorratec.nyj.ui.login.entity.ClassInfoBean;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.stub.Store;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class AddClassGroupContentActivityTest extends AppTest {

    static Store.User logIn(String phone) {
        Store.User user = server.store.userByPhone(phone);
        SPUtils.getSPUtils().setToken(server.store.login(user));
        SPUtils.getSPUtils().setRuleType(user.roleType);
        SPUtils.getSPUtils().setCurrentGrade(new Gson().fromJson("{\"id\":131,\"schoolId\":1,\"gradeId\":13}", ClassInfoBean.class));
        return user;
    }

    static AddClassGroupContentActivity open(String type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddClassGroupContentActivity.class).putExtra("type", type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(AddClassGroupContentActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeSetsUpItsViews() {
        logIn("13900000000");
        AddClassGroupContentActivity log = open(AddClassGroupContentActivity.CLASS_LOG_TYPE, null);
        assertEquals(View.GONE, log.findViewById(R.id.et_title).getVisibility());
        assertEquals(View.VISIBLE, log.findViewById(R.id.ll_two_option).getVisibility());
    }
}
