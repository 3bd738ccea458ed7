/*
 * Renders the launcher screen once against a local BackendServer, for inspection rather than
 * assertion. Every host the app reads, namely the stored server config, HttpCache, the open-SDK
 * host and the log server, is pointed at the server before WelcomeActivity is built. The visible
 * texts of the screen and of the newest dialog are then printed by a recursive walk, and both are
 * drawn into one bitmap saved as target/start.png. The server is stopped in finally.
 */
package com.ys7.enterprise;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys7.enterprise.core.dclog.OblatixLog;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.constant.UrlConstants;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import server.BackendServer;

/** The start: the server stand-in, then the app's Application and launcher; prints the screen's texts and saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        try {
            // Hosts are set before the activity is built, so requests made during setup go to the
            // local server.
            SPUtil.putString("KEY_SERVER_CONFIG", server.url());
            HttpCache.getInstance().setHost(server.url());
            UrlConstants.OPEN_SDK_HTTP_HOST = server.url();
            OblatixLog.setServerUrl(server.url());
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            // May be null if no dialog was shown; both uses below check for that.
            Dialog dialog = ShadowDialog.getLatestDialog();
            print(screen);
            if (dialog != null) {
                print(dialog.getWindow().getDecorView());
            }
            // NATIVE graphics mode lets draw produce real pixels; the bitmap takes the decor
            // view's laid-out size.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            if (dialog != null) {
                View d = dialog.getWindow().getDecorView();
                // The dialog is drawn centred: a 1080x1920 screen and an 800x600 dialog give an
                // offset of (140, 660).
                canvas.translate((screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
            }
            // The target directory must exist relative to the working directory, or
            // FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // Only visible TextViews with text are printed, Buttons and EditTexts included; ancestors'
        // visibility is not checked, so a visible child of a hidden group still prints.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println("SCREEN: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
