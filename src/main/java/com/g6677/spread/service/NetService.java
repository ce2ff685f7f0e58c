/*
 * Builds query URLs that carry app and device details and fetches one URL at a time on a
 * background AsyncTask, reporting the outcome to a delegate. The static helpers pick a server
 * address from a shared flag, add the common parameters and then extra key/value pairs.
 * sendHttpRequest stores the timeout and starts a new task. The task reads the body off the UI
 * thread, and then at most one delegate method is called on the UI thread.
 */
package com.g6677.spread.service;

import android.content.Context;
import android.os.AsyncTask;

import com.g6677.spread.constance.Constance;
import com.g6677.spread.util.SpreadUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class NetService {

	/**
	 * Inner (non-static) task, so it can read the outer timeout and delegate; it yields true only
	 * when a 200 response body was read in full.
	 */
	class SpreadHttpRequest extends AsyncTask<String, Integer, Boolean> {

		private String responseString;

		/**
		 * Puts a carriage return after each line, so "a\nb\n" becomes "a\rb\r". Cancellation is
		 * checked between lines, and the IOException turns a cancel into the failure path.
		 */
		private String readStream(InputStream is) throws IOException {
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null) {
				if (isCancelled()) { // if the current thread is canceled,
									 // throw exception immediately
					throw new IOException();
				}
				response.append(line);
				response.append('\r');
			}
			rd.close();
			return response.toString();
		}

		/**
		 * Any status other than 200 is thrown as an IOException, so it takes the same path as a
		 * network error; once opened, the connection is disconnected in finally on every path.
		 */
		private boolean sendRequest(String requestString) {

			HttpURLConnection urlConn = null;
			boolean isSucc = true;
			try {
				URL url = new URL(requestString);
				urlConn = (HttpURLConnection) url.openConnection();
				urlConn.setConnectTimeout(timeoutInterval);
				urlConn.connect();
				if (urlConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					throw new IOException();
				}
				responseString = readStream(urlConn.getInputStream());
			} catch (IOException e) {
				isSucc = false;
				e.printStackTrace();
			} finally {
				if (urlConn != null) {
					urlConn.disconnect();
				}
			}

			return isSucc;
		}

		@Override
		protected Boolean doInBackground(String... urls) {
			boolean isSucc;

			if (urls.length > 0) {
				String requestString = urls[0];
				isSucc = sendRequest(requestString);
			} else {
				// if there is no requets URL, then return false as failed to
				// send request
				isSucc = false;
			}

			return isSucc;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result) {
				if (responseString != null)
					delegate.didReceiveResponse(responseString, NetService.this);
			} else {
				// if current thread is canceled, notify the delegate of the
				// cancellation
				if (isCancelled()) {
					delegate.didCancelUrlConnectiong(NetService.this);
				} else { // if not canceled, notify the delegate of the failure
					delegate.didFailToReceiveResponse(
							"Failed to get response.", NetService.this);
				}
			}
		}

		@Override
		protected void onCancelled(Boolean result) {
			// A cancelled task gets this call instead of onPostExecute.
			delegate.didCancelUrlConnectiong(NetService.this);
		}

	}

	private SpreadHttpRequest request;
	private int timeoutInterval;

	private NetServiceDelegate delegate;

	public NetServiceDelegate getDelegate() {
		return delegate;
	}

	public void setDelegate(NetServiceDelegate delegate) {
		this.delegate = delegate;
	}

	public static String getCommonRequestStringComponent(Context ctx) {

		String appId = SpreadUtil.getAppID(ctx);
		String appVersion = SpreadUtil.getAppVersion(ctx);
		String wifiMac = SpreadUtil.getWifiMac(ctx);
		String deviceId = SpreadUtil.getDeviceID(ctx);
		String deviceType = SpreadUtil.getDeviceType();
		String sysLang = SpreadUtil.getSystemLanguage();
		String sysCtry = SpreadUtil.getSystemCountry();
		String commonParams = "appId=" + appId + "&appVersion=" + appVersion
				+ "&deviceMAC=" + wifiMac + "&deviceID=" + deviceId
				+ "&deviceType=" + deviceType + "&language=" + sysLang
				+ "&country=" + sysCtry;
		PubShareService sharedManager = PubShareService.getInstance();
		if (sharedManager.isShoudUseBackupUrl()) {
			return Constance.SPREAD_SERVER_BACKUP_ADDRESS + commonParams;
		} else {
			return Constance.SPREAD_SERVER_ADDRESS + commonParams;
		}
	}

	/**
	 * Each pair is added as &key=value in HashMap iteration order, which is unspecified, and
	 * values are not encoded. For example, base "...&country=US" with {action=startMore} gives
	 * "...&country=US&action=startMore".
	 */
	public static String appendUrlWithParams(String url,
			HashMap<String, String> params) {
		StringBuffer urlBuffer = new StringBuffer(url);
		for (String key : params.keySet()) {
			urlBuffer.append("&");
			urlBuffer.append(key);
			urlBuffer.append("=");
			urlBuffer.append(params.get(key));
		}
		return urlBuffer.toString();
	}

	public static String getMoreRequestUrl(Context ctx) {

		String baseUrl = getCommonRequestStringComponent(ctx);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("action", "startMore");
		return appendUrlWithParams(baseUrl, params);
	}

	/**
	 * Creates a fresh task on every call because an AsyncTask can execute only once; cancel then
	 * affects only this most recent task.
	 */
	public void sendHttpRequest(String urlString, int time) {
		this.timeoutInterval = time;
		this.request = new SpreadHttpRequest();
		this.request.execute(urlString);
	}

	public void cancel() {
		// cancel current thread
		request.cancel(true);
	}

}
