/*
 * Seeds the test server with organization 1 and organization 2 below it, two channels in 1 and one
 * in 2, then drives the list and search screens through ARouter. The list first shows organization
 * 1, because setUp resets the cached organization id to 0. Picking 2 through the organization
 * picker swaps the rows. The search test types a keyword, fires the editor's search action, and
 * checks either the highlight or the no-result tip.
 */
package com.ys7.enterprise.linking;

import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.ui.DeviceListSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;

/** The device list of an organization, its organization switch and the device search. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Linking.start();
        // Resetting to 0 clears any organization left by an earlier test, so the list starts with
        // the first organization.
        DeviceCache.setOrganizationId(0);
        Linking.org(server, 1, "总部", 0);
        Linking.org(server, 2, "分部", 1);
        Linking.channel(server, "A11111111", "门口", 1);
        Linking.channel(server, "B22222222", "仓库", 1);
        Linking.channel(server, "C33333333", "前台", 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheFirstOrganizationAndSwitchesToThePickedOne() throws Exception {
        Activity list = Linking.open(ARouter.getInstance().build("/linking/DeviceListActivity"));
        View root = list.getWindow().getDecorView();
        waitUntil(() -> find(root, "门口") != null && find(root, "仓库") != null);
        assertNull(find(root, "前台"));

        find(root, list.getString(R.string.ys_device_list_title)).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("com.ys7.enterprise.linking.ui.OrganizationActivity", picker.intent.getComponent().getClassName());
        // The picker is started for a result with request code 11.
        assertEquals(11, picker.requestCode);

        OrganizationBean branch = new OrganizationBean();
        branch.id = 2;
        // Result code 21, with a bean carrying id 2, makes the list reload for that organization:
        // its channel appears and organization 1's channels disappear.
        shadowOf(list).receiveResult(picker.intent, 21, new Intent().putExtra("EXTRA_ORG_BEAN", branch));
        waitUntil(() -> find(root, "前台") != null);
        assertNull(find(root, "门口"));
    }

    @Test
    public void searchHighlightsTheKeywordOrTellsThereIsNone() throws Exception {
        Activity search = Linking.open(ARouter.getInstance().build("/linking/DeviceListSearchActivity"));
        View root = search.getWindow().getDecorView();
        EditText input = search.findViewById(R.id.etSearch);
        input.setText("仓");
        // The search is triggered through the editor action, as the keyboard's search key would
        // trigger it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> find(root, "仓库") != null);
        Spanned name = (Spanned) find(root, "仓库").getText();
        // Exactly one colour span marks the matched keyword inside the name.
        assertEquals(1, name.getSpans(0, name.length(), ForegroundColorSpan.class).length);
        assertNull(find(root, "门口"));

        input.setText("X9");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView tip = search.findViewById(R.id.tvResultTip);
        // No channel matches X9, so the shown tip names the keyword.
        waitUntil(() -> tip.getText().toString().contains("X9"));
        assertTrue(tip.isShown());
    }
}
