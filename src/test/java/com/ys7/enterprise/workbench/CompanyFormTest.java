/*
 * Covers the company create screen and the profile edit screen, both opened by route against the
 * local server. openProfile seeds company 1 and opens its edit screen with a matching bean; field
 * reads a YsInputLayout row so a test can set or read it. The tests check the name-length rules,
 * the office-area picker's default, the prompt on leaving, and that saves reach the server. They
 * also check that unchanged fields are kept and that the introduction comes back from its own
 * screen.
 */
package com.ys7.enterprise.workbench;

import static com.ys7.enterprise.TestSupport.click;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.TestSupport;
import com.google.gson.JsonObject;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.workbench.ui.CompanyIntroductionActivity;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Creating a company and editing its profile, through their routes. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFormTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Wb.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The admin's company profile of company 1 (甲公司, introduction 做教育), as the company page opens it. */
    private Activity openProfile() throws Exception {
        // The server copy and the bean agree on id, role and name. The brief 做教育 exists only on
        // the server, so it must come from the load.
        server.state.companies.put("1", Wb.json("{companyId:1,businessEntity:'甲公司',userType:1,companyBrief:'做教育'}"));
        CompanyBean bean = new CompanyBean();
        bean.companyId = 1;
        bean.userType = 1;
        bean.businessEntity = "甲公司";
        return Wb.open(ARouter.getInstance().build("/workbench/AlertCompanyInfoActivity").withParcelable("EXTRA_COMPANY_BEAN", bean));
    }

    private static YsInputLayout field(Activity a, int id) {
        // The generic findViewById takes the return type, so no cast is written here; an id of
        // another view type fails with ClassCastException.
        return a.findViewById(id);
    }

    @Test
    public void createCompanyWithNameRuleAndOfficeAreaPicker() throws Exception {
        Activity a = Wb.open(ARouter.getInstance().build("/workbench/CreateCompanyActivity"));
        field(a, R.id.ylCompanyName).getEditText().setText("A");
        Wb.tap(a.findViewById(R.id.tvComfirm));
        // A one-character name breaks the 2-32 rule, so only a toast appears and nothing is sent.
        waitUntil(() -> "企业名称需为2-32个字".equals(ShadowToast.getTextOfLatestToast()));
        field(a, R.id.ylCompanyName).getEditText().setText("新企业");
        Wb.tap(field(a, R.id.ylCompanyOfficeArea));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        // Confirming the picker without choosing anything keeps its default, 浙江省|杭州市|西湖区.
        click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("浙江省|杭州市|西湖区", field(a, R.id.ylCompanyOfficeArea).getContent());
        field(a, R.id.ylCompanyAddress).getEditText().setText("文一路1号");
        Wb.tap(a.findViewById(R.id.tvComfirm));
        waitUntil(a::isFinishing);
        // Reads the first stored company, which works only because this test seeds no other
        // company.
        JsonObject created = server.state.companies.values().iterator().next();
        assertEquals("新企业", created.get("businessEntity").getAsString());
        assertEquals("浙江省|杭州市|西湖区", created.get("cityName").getAsString());
        // companyType must come out as 4 even though the form never asked for a type.
        assertEquals(4, created.get("companyType").getAsInt());
    }

    @Test
    public void editProfileChecksNameAsksBeforeLeavingAndSaves() throws Exception {
        Activity a = openProfile();
        // Waits for the loaded name so that the edits below are made after the load has filled the
        // form.
        waitUntil(() -> "甲公司".equals(field(a, R.id.ylCompanyName).getContent()));
        field(a, R.id.ylCompanyName).getEditText().setText("乙");
        Wb.tap(a.findViewById(R.id.tvSave));
        // 乙 is one character, under the two-character minimum. The toast is asserted at once,
        // without waiting.
        assertEquals("名称不能少于2位字符", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Going back with unsaved edits must show a prompt; dismissing it keeps the screen open
        // for the edits that follow.
        assertTrue(prompt.isShowing());
        prompt.dismiss();
        field(a, R.id.ylCompanyName).getEditText().setText("乙公司");
        field(a, R.id.ylCompanyWebsite).getEditText().setText("https://b.example");
        Wb.tap(a.findViewById(R.id.tvSave));
        // The website is read from the same stored company only after the new name has arrived.
        waitUntil(() -> "乙公司".equals(server.state.companies.get("1").get("businessEntity").getAsString()));
        assertEquals("https://b.example", server.state.companies.get("1").get("officialWebsite").getAsString());
        assertEquals("做教育", server.state.companies.get("1").get("companyBrief").getAsString()); // the unchanged introduction stays
    }

    @Test
    public void introductionComesBackFromItsScreenAndIsSaved() throws Exception {
        Activity a = openProfile();
        waitUntil(() -> "做教育".equals(field(a, R.id.ylCompanyIntroduction).getContent()));
        Wb.tap(field(a, R.id.ylCompanyIntroduction));
        // Tapping the introduction row starts the introduction screen for a result, and the test
        // builds that screen from the same intent.
        Intent toIntro = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity intro = Robolectric.buildActivity(CompanyIntroductionActivity.class, toIntro).setup().get();
        EditText text = intro.findViewById(R.id.etIntroduce);
        // The introduction screen must receive the current text, 做教育, through the intent.
        assertEquals("做教育", text.getText().toString());
        text.setText("做幼教");
        Wb.tap(TestSupport.find(intro.getWindow().getDecorView(), "保存"));
        // Robolectric does not pass results between separately built activities, so the
        // introduction screen's result code and intent are delivered by hand.
        shadowOf(a).receiveResult(toIntro, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        Wb.tap(a.findViewById(R.id.tvSave));
        // The save must send the text returned from the introduction screen.
        waitUntil(() -> "做幼教".equals(server.state.companies.get("1").get("companyBrief").getAsString()));
    }
}
