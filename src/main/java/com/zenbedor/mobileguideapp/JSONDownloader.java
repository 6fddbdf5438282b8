/*
 * Fetches a URL with an HTTP GET and returns the whole response body as one string. Errors are
 * only logged, so callers get an empty string on failure instead of an exception.
 */
package com.zenbedor.mobileguideapp;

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
	public static String download(String url){
		InputStream stream=null;
		String result="";
		try{
			HttpClient client = new DefaultHttpClient();
			HttpGet request=new HttpGet(url);
			HttpResponse response= client.execute(request);
			HttpEntity entity=response.getEntity();
			stream=entity.getContent();
			
		}catch (Exception e){
			Log.e("json_downloader","Error in http connection "+e.toString());
			
		}
		try{
			// If the request failed, stream is still null, so building the reader throws; the
			// catch below logs it and result stays "".
			BufferedReader reader=new BufferedReader(new InputStreamReader(stream, "UTF-8"));
			StringBuilder builder=new StringBuilder();
			String line="";
			while((line=reader.readLine()) !=null){
				// readLine strips line endings, so a "\n" is added after each line, including the
				// last.
				builder.append(line +"\n");
						
			}
			result=builder.toString();
		}catch (Exception e){
			Log.e("json_downloader","Error converting result "+e.toString());
		}finally{
			// Closes the stream only if one was opened, and ignores any error from closing.
			try{ if(stream!=null) stream.close(); }catch (Exception e){ }
		}
		return result;
	}
}
