/*
 * Checks the HTTP layer's session rules against a local BackendServer: where the host comes from,
 * how stored tokens make the login state, the first-run flags, and the 401 path where an expired
 * token is refreshed and the call retried, or the user is signed out. signIn stores tokens in
 * HttpCache by parsing a login response as a real login would. The refresh test listens on
 * EventBus for the out-of-date event, and queryMember returns an AtomicReference, filled on the
 * callback thread, that the test polls.
 */
package com.ys7.enterprise.http;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.constant.UrlConstants;
import com.ys7.enterprise.http.event.TokenOutOfDateEvent;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.tools.SPUtil;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The session rules the jobs rest on: host setting, tokens, the 401 refresh and retry, login and first-run state. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The response is built from JSON, so both tokens land in the same fields a real login fills.
     */
    private static void signIn(String token, String refreshToken) {
        LoginResponse login = new Gson().fromJson(
                "{\"code\":\"200\",\"data\":{\"token\":\"" + token + "\",\"refreshToken\":\"" + refreshToken + "\"}}",
                LoginResponse.class);
        HttpCache.getInstance().setUserTokens(login);
    }

    @Test
    public void hostComesFromTheStoredServerConfigOnlyWhenItIsAnAddress() {
        HttpCache cache = HttpCache.getInstance();
        // Clearing the host makes bindHost read the stored config again; a value that is not an
        // address leaves the default host.
        cache.setHost(null);
        SPUtil.putString("KEY_SERVER_CONFIG", "not-an-address");
        cache.bindHost();
        assertEquals(UrlConstants.HTTP_HOST, cache.getHost());

        SPUtil.putString("KEY_SERVER_CONFIG", server.url());
        // isChange reports the newly stored address once: true before the host is read, false
        // after getHost has taken the new value.
        assertTrue(cache.isChange());
        assertEquals(server.url(), cache.getHost());
        assertFalse(cache.isChange());
    }

    @Test
    public void tokensMakeTheLoginStateAndClearingEndsIt() {
        assertFalse(AppManager.isLogin());
        signIn("t", "r");
        assertTrue(AppManager.isLogin());
        assertEquals("t", HttpCache.getInstance().getToken());
        // The tokens are kept as JSON under KEY_USER_CACHE, refresh token included.
        assertTrue(SPUtil.getString("KEY_USER_CACHE", "").contains("\"refreshToken\":\"r\""));
        HttpCache.getInstance().clearAll();
        assertFalse(AppManager.isLogin());
    }

    @Test
    public void firstRunAndFirstLoginAreTrueUntilMarked() {
        // Both flags are true on fresh storage, and each set call turns its own flag false.
        assertTrue(AppManager.firstLoad());
        AppManager.setFirstLoadTrue();
        assertFalse(AppManager.firstLoad());
        assertTrue(AppManager.firstLogin());
        AppManager.setFirstLoginTrue();
        assertFalse(AppManager.firstLogin());
    }

    public static class Events {
        /**
         * Written on the posting thread and read only after the call has answered.
         */
        TokenOutOfDateEvent outOfDate;

        @Subscribe
        public void on(TokenOutOfDateEvent event) {
            outOfDate = event;
        }
    }

    private static AtomicReference<Object> queryMember() {
        // Holds the user data on success or the throwable on error; it stays null until an answer
        // arrives.
        AtomicReference<Object> answer = new AtomicReference<>();
        UserApi.queryMemberInfo(new YsCallback<BaseResponse<UserBean>>() {
            @Override
            public void onNext(BaseResponse<UserBean> response) {
                answer.set(response.data);
            }

            @Override
            public void onError(Throwable e) {
                answer.set(e);
            }
        });
        return answer;
    }

    /** One test, as the interceptor remembers its last refresh for 10 s: a refused refresh first, then a good one. */
    @Test
    public void anExpiredTokenIsRefreshedAndRetriedAndARefusedRefreshSignsOut() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // The server does not know this refresh token, so the refresh is refused: the call
            // fails, the out-of-date event is posted and the login state ends. Unregistering in
            // finally keeps the subscriber out of later tests.
            signIn("expired", "stolen");
            AtomicReference<Object> refused = queryMember();
            waitUntil(() -> refused.get() != null);
            assertTrue(refused.get() instanceof Throwable);
            assertNotNull(events.outOfDate);
            assertFalse(AppManager.isLogin());
        } finally {
            EventBus.getDefault().unregister(events);
        }

        // With the server's own refresh token, the 401 leads to a refresh that issues "token-1",
        // keeps the refresh token and retries the call. That makes three member-info requests in
        // all: one from the refused run, plus the expired call and its retry.
        signIn("expired", server.state.refreshToken);
        AtomicReference<Object> user = queryMember();
        waitUntil(() -> user.get() != null);
        assertTrue(user.get() instanceof UserBean);
        assertEquals("token-1", HttpCache.getInstance().getToken());
        assertEquals(server.state.refreshToken, HttpCache.getInstance().getRefreshToken());
        assertEquals(3, server.requests("/api/user/member/login/info").size());
    }
}
