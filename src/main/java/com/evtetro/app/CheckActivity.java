/*
 * Gates app start on a remote check. onCreate shows the check layout and starts a background
 * thread that sends a GET to a fixed URL, reads the body as JSON and looks at its boolean
 * "status". A true status opens SplashActivity on the UI thread and closes this screen. A non-200
 * code, a false or missing status, or any exception instead hides the progress bar, shows a
 * message and ends the process after three seconds. Every view change is posted through
 * runOnUiThread because the check runs off the main thread.
 */
package com.evtetro.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class CheckActivity extends AppCompatActivity {
    private static final String CHECK_URL = "https://check.example/mobile/apk";
    private ProgressBar progressBar;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);

        progressBar = findViewById(R.id.check_progress);
        statusText = findViewById(R.id.check_status_text);

        // فحص الصلاحية في الخلفية
        new Thread(new Runnable() {
            @Override
            public void run() {
                verifyAccess();
            }
        }).start();
    }

    private void verifyAccess() {
        try {
            URL url = new URL(CHECK_URL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Connect and read each give up after 10 seconds; a timeout throws and lands in the
            // denial path.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                // Lines are joined without separators, which JSON parsing does not need.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                JSONObject json = new JSONObject(response.toString());
                // A missing key falls back to false, so a body like {} denies access.
                boolean status = json.optBoolean("status", false);

                if (status) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openSplash();
                        }
                    });
                } else {
                    showAccessDenied();
                }
            } else {
                showAccessDenied();
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a malformed JSON body, is treated as denied.
            showAccessDenied();
        }
    }

    private void openSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // Finishing removes the check screen so Back does not return to it.
        finish();
    }

    private void showAccessDenied() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(android.view.View.GONE);
                statusText.setText("\u0639\u0630\u0631\u0627\u064b\u060c \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u062d\u0627\u0644\u064a\u0627\u064b\n\u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0644\u0627\u062d\u0642\u0627\u064b");
                statusText.setTextColor(0xFFFF4444); // أحمر للتنبيه
                
                // This runs inside runOnUiThread, so the Handler binds to the main looper; after
                // 3000 ms it finishes the activity and exits the process.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        System.exit(0);
                    }
                }, 3000);
            }
        });
    }
}
