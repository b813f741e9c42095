package com.pelmebex.sanguo.common;

import com.pelmebex.lib.utils.Log;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.util.List;

/**
 * Blocking HTTP calls through Apache HttpClient 4. Each returns the response body whatever the
 * status, or null when the request failed.
 */
public class HttpUtils {

	public static String httpGet(String url) {
		return execute(new HttpGet(url));
	}

	/** Posts params as an UTF-8 form. */
	public static String httpPost(String url, List<NameValuePair> params) {
		HttpPost post = new HttpPost(url);
		post.setEntity(new UrlEncodedFormEntity(params, org.apache.http.Consts.UTF_8));
		return execute(post);
	}

	private static String execute(HttpUriRequest request) {
		CloseableHttpClient client = HttpClients.createDefault();
		try {
			HttpResponse response = client.execute(request);
			return response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (Exception e) {
			if (Log.enable)
				Log.e("HttpUtils", request.getURI() + " : " + e);
			return null;
		} finally {
			try {
				client.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
