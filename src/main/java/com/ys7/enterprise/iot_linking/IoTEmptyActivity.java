/*
 * Activity that shows the ys_iot_activity_empty layout; onCreate also looks up the tv text view
 * and reads the current token from HttpCache.
 */
package com.ys7.enterprise.iot_linking;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ys7.enterprise.http.constant.HttpCache;

public class IoTEmptyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_iot_activity_empty);
        TextView tv = findViewById(R.id.tv);
        String authToken = HttpCache.getInstance().getToken();
    }
}
