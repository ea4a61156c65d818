/*
 * Trades a login ticket for an open id on the thread started by MainActivity.checkTicket. It signs
 * app_id, platform, ticket and time, and sends them as a GET query string. The raw response goes
 * to the activity's handler as a CODE_GET_OPEN_ID message. The same response is then parsed here:
 * data.open_id is stored in UserInfoManager, OpenIdAppender is posted to the main looper, and
 * getCoin is started with that id.
 */
package com.telvovex.na.test;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.telvovex.na.test.info.UserInfoManager;
import com.telvovex.na.test.utils.Sign;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class TicketLoginTask implements Runnable {
    final String appId;
    final String platform;
    final String ticket;
    final MainActivity activity;

    TicketLoginTask(MainActivity activity, String appId, String platform, String ticket) {
        this.activity = activity;
        this.appId = appId;
        this.platform = platform;
        this.ticket = ticket;
    }

    @Override
    public void run() {
        BufferedReader reader = null;
        HttpURLConnection conn = null;
        try {
            // Whole seconds; for example, 12345678 ms becomes "12345".
            String time = Long.toString(new Date().getTime() / 1000);
            Map<String, String> params = new HashMap<>();
            params.put("app_id", appId);
            params.put("platform", platform);
            params.put("ticket", ticket);
            params.put("time", time);
            // The sign covers the four parameters only, since it is computed before being added to
            // the map.
            String sign = Sign.sign(params);
            params.put("sign", sign);

            // String values are URL-encoded into the query, while time and sign go in as they are;
            // a system property named api.host replaces the default host.
            String u = System.getProperty("api.host", "https://api-qa.demo-backend.example") + "/x/open/user/ticket?app_id=" + URLEncoder.encode(appId, "UTF-8") + "&platform=" + URLEncoder.encode(platform, "UTF-8") + "&ticket=" + URLEncoder.encode(ticket, "UTF-8") + "&time=" + time + "&sign=" + sign;
            URL url = new URL(u);
            // log without the query string, which carries the ticket and sign
            Log.e("demo", u.substring(0, u.indexOf('?')));

            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            // With HttpURLConnection, an error status makes getInputStream throw, so no message is
            // sent and the outer catch only logs it.
            InputStream inputStream = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            Log.e("demo", sb.toString());
            Message message = Message.obtain();
            message.what = MainActivity.CODE_GET_OPEN_ID;
            message.obj = sb.toString();
            // Sent before the parse below, so handleMessage receives the response even when this
            // task fails to read open_id from it.
            activity.handler.sendMessage(message);


            try {
                String response = sb.toString();
                JSONObject jsonObject = new JSONObject(response);
                jsonObject = jsonObject.getJSONObject("data");
                UserInfoManager.get().update("openId", jsonObject.getString("open_id"));
                new Handler(Looper.getMainLooper()).post(new OpenIdAppender(this));
                // getCoin starts its own thread, so this task finishes without waiting for the
                // balance.
                activity.getCoin(appId, platform, ticket, jsonObject.getString("open_id"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure; each resource is released only if it was created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
