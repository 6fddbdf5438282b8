/*
 * Fetches a URL over HTTP GET with the Apache client and returns the body as text, or an empty
 * string on failure. Connection errors and read errors are logged separately; the stream is closed
 * in all cases.
 */
package com.zenbedor.mmfbguide2020;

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



	public static String download(String url) {
		// Stays empty unless reading finishes, so callers get "" for any failure.
		String result = "";
		InputStream inputStream = null;

		try{
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(url);
			HttpResponse response = httpClient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			inputStream = entity.getContent();
		}

		catch(Exception e){
			Log.e("json_downloader", "Error in http connection "+e.toString());
		}

		try{
			// When the request failed, inputStream is still null; the reader then throws, which
			// the catch logs, and result stays empty.
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
			StringBuilder builder = new StringBuilder();
			String line = null;
			while((line = reader.readLine()) != null)
			{
				// readLine strips line endings, so each line gets "\n" back, including after the
				// last line.
				builder.append(line+"\n");
			}
			result = builder.toString();
		}
		catch(Exception e){
			Log.e("json_downloader", "Error converting result "+e.toString());
		}
		finally{
			try{ if(inputStream != null) inputStream.close(); } catch(Exception e){ }
		}

		return result;
	}

	public JSONDownloader() {
	}
}
