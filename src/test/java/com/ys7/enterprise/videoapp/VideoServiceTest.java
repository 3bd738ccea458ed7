package com.ys7.enterprise.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.org.CompanyBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The video service the start chain looks up: video SDK set-up and logout, and the permission gates (the codes it loads: VideoHomeTest). */
@RunWith(RobolectricTestRunner.class)
public class VideoServiceTest {
    private BackendServer server;
    private AppVideoNavigator.VideoService service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        YsCoreSDK.getInstance().setupARouter(RuntimeEnvironment.getApplication());
        service = ARouterServiceProvider.provide(AppVideoNavigator.VideoService.class, "/ysAppVideo/service");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void setsUpTheSdkAndLogsOut() throws Exception {
        service.initEZOpenSDK(RuntimeEnvironment.getApplication(), false, "key", "ez-token");
        assertTrue(EZOpenSDK.getInstance().isLogin());
        assertEquals("https://open.ys7.com", EzvizAPI.getInstance().getApiUrl());
        service.logout();
        TestSupport.waitUntil(() -> !EZOpenSDK.getInstance().isLogin());
    }

    @Test
    public void gatesFollowTheRoleAndTheGrantedCodes() throws Exception {
        CompanyBean company = new CompanyBean();
        company.userType = 1;
        CompanyData.put(company);
        assertTrue(service.grantAddDel());

        company.userType = 0;
        CompanyData.put(company);
        service.perClear();
        assertFalse(service.grantLivePlay());
    }
}
