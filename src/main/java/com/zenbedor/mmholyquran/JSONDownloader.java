/*
 * Fetches a URL with a blocking HTTP GET and returns the whole response body as a string, or an
 * empty string when the request or the read fails. JSONFeedActivity calls it from an AsyncTask's
 * background step, off the main thread.
 */
package com.zenbedor.mmholyquran;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class JSONDownloader {

    public static String download(String address) {
        String result = "";
        InputStream is = null;
        // The system property feed.server (such as http://127.0.0.1:8080) takes the place of the
        // address's scheme and host.
        String server = System.getProperty("feed.server");
        if (server != null) address = address.replaceFirst("^[^:/]+://[^/]+", server);
        // HTTP GET to download the JSON from the feed
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(address);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();
        } catch (Exception e) {
            Log.e("json_downloader", "Error in http connection " + e.toString());
        }

        // Save the JSON in a string
        try {
            // If the request failed, is is still null, so building the reader throws, the catch
            // logs it and result stays empty.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Each line gets a newline appended, so the result always ends with one.
                sb.append(line + "\n");
            }
            result = sb.toString();
        } catch (Exception e) {
            Log.e("json_downloader", "Error converting result " + e.toString());
        } finally {
            try { if (is != null) is.close(); } catch (Exception e) { }
        }
        return result;
    }
}
