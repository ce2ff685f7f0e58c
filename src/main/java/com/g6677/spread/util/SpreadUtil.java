/*
 * Static helpers that read app and device identifiers, keep a launch counter and per-app display
 * records in one private SharedPreferences file, track a server clock, and handle small UI,
 * package and download tasks. Display records are stored as a JSON object whose "array" holds one
 * object per record. getLocalAppInfoList and saveLocalAppInfoList convert between that form and
 * LocalDisplayAppDO lists. saveServerTime must run before calculateCurrentServerTime, and
 * showLoadingIndicatorInView before dismissLoadingIndicatorFromView, because each pair shares
 * state through PubShareService.
 */
package com.g6677.spread.util;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.Log;

import com.g6677.spread.constance.Constance;
import com.g6677.spread.data.LocalDisplayAppDO;
import com.g6677.spread.service.PubShareService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpreadUtil {

	/**
	 * Writes with apply(), so the value is committed asynchronously; any exception is logged and
	 * swallowed.
	 */
	public static void setIsAppFirstStart(boolean isFirstStart, Context ctx) {

		try {
			Log.d("cocos2d-x", "setIsAppFirstStart");
			SharedPreferences sp = ctx.getSharedPreferences(
					Constance.SHARED_PRENFERENCE_LOCAL_ADDRESS, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(Constance.APP_IS_FIRST_START, isFirstStart);
			editor.apply();
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("cocos2d-x", e.getMessage());
		}
	}

	/**
	 * Returns false when the flag was never written or reading fails.
	 */
	public static boolean isAppFirstStarted(Context ctx) {
		boolean result = false;
		try {

			SharedPreferences sp = ctx.getSharedPreferences(
					Constance.SHARED_PRENFERENCE_LOCAL_ADDRESS, Context.MODE_PRIVATE);
			result = sp.getBoolean(Constance.APP_IS_FIRST_START, false);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return result;

	}

	public static String getAppID(Context ctx) {
		return ctx.getPackageName();
	}

	/**
	 * Falls back to "1.0.0" when the package manager cannot find this package.
	 */
	public static String getAppVersion(Context ctx) {
		String version;
		PackageManager mngr = ctx.getPackageManager();
		try {
			version = mngr.getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "1.0.0";
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * Returns the stored counter as decimal text, or "0" if nothing was ever counted. Display
	 * records are matched against this text.
	 */
	public static String getStartTimes(Context ctx) {
		String startTime;

		// read the app start times from disk
		SharedPreferences sp = ctx.getSharedPreferences(
				Constance.SHARED_PRENFERENCE_LOCAL_ADDRESS, Context.MODE_PRIVATE);
		int startTimes = sp.getInt(Constance.APP_STARIT_TIMES, 0);
		startTime = String.valueOf(startTimes);

		return startTime;

	}

	public static String getWifiMac(Context ctx) {
		String macAddress;

		WifiManager wifiManager = (WifiManager) ctx
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager.getConnectionInfo();
		macAddress = info.getMacAddress();

		return macAddress;
	}

	/**
	 * A null id from the telephony service becomes an empty string, so a built URL gets
	 * "deviceID=" rather than "deviceID=null".
	 */
	public static String getDeviceID(Context ctx) {
		String deviceId;

		TelephonyManager tm = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = tm.getDeviceId();
		if (deviceId == null) {
			deviceId = "";
		}

		return deviceId;
	}

	public static String getDeviceType() {
		return "2";
	}

	public static String getSystemLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String getSystemCountry() {
		return Locale.getDefault().getCountry();
	}

	/**
	 * Reads the counter, increments it and writes it back. When it moves from 0 to 1 on the first
	 * launch, the first-start flag is also set to true; nothing here clears that flag.
	 */
	public static void countAndSaveStartTimes(Context ctx) {
		// get the origin app start times
		SharedPreferences sp = ctx.getSharedPreferences(
				Constance.SHARED_PRENFERENCE_LOCAL_ADDRESS, Context.MODE_PRIVATE);
		int times = sp.getInt(Constance.APP_STARIT_TIMES, 0);

		// increment the start times
		times++;

		// save the finally value back to the disk
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(Constance.APP_STARIT_TIMES, times);
		editor.apply();
		
		// if the current start times is first time
		if(times <= 1){
			SpreadUtil.setIsAppFirstStart(true, ctx);
		}

	}

	/**
	 * Returns an empty list when nothing is stored. It returns null if the stored JSON is
	 * malformed or lacks a key, so callers must handle both cases. Every field is read with
	 * getString, which turns numbers into text.
	 */
	public static ArrayList<LocalDisplayAppDO> getLocalAppInfoList(Context ctx) {

		ArrayList<LocalDisplayAppDO> resultList = new ArrayList<LocalDisplayAppDO>();
		// get all message from shared preference
		SharedPreferences sp = ctx.getSharedPreferences(
				Constance.SHARED_PRENFERENCE_LOCAL_ADDRESS, Context.MODE_PRIVATE);
		String jsonString = sp.getString(Constance.LOCAL_AD_INFO_KEY, "");
		if (jsonString.length() > 0) {

			try {
				JSONObject jsObject = new JSONObject(jsonString);
				// fetch the local app info list from json array
				JSONArray jsonList = jsObject.getJSONArray("array");

				// parser the json data one by one
				for (int i = 0; i < jsonList.length(); i++) {

					JSONObject jsonDO = (JSONObject) jsonList.get(i);

					LocalDisplayAppDO appDO = new LocalDisplayAppDO();
					appDO.setAppID(jsonDO.getString("appID"));
					appDO.setAppStartTimes(jsonDO.getString("startTimes"));
					appDO.setBeginTime(jsonDO.getString("beginTime"));
					appDO.setShowTimes(jsonDO.getString("showTimes"));
					appDO.setShowType(jsonDO.getString("showType"));

					// save the current do into array
					resultList.add(appDO);
				}

			} catch (JSONException e) {
				e.printStackTrace();

				// release the result list
				resultList = null;
			}

		}

		return resultList;
	}

	/**
	 * Replaces the whole stored list with the given one; on a JSON error nothing is written.
	 */
	public static void saveLocalAppInfoList(List<LocalDisplayAppDO> list,
			Context ctx) {

		SharedPreferences sp = ctx.getSharedPreferences(
				Constance.SHARED_PRENFERENCE_LOCAL_ADDRESS, Context.MODE_PRIVATE);

		try {
			JSONArray jsArray = new JSONArray();
			for (LocalDisplayAppDO appDO : list) {
				JSONObject jsObject = new JSONObject();
				jsObject.put("appID", appDO.getAppID());
				jsObject.put("startTimes", appDO.getAppStartTimes());
				jsObject.put("beginTime", appDO.getBeginTime());
				jsObject.put("showTimes", appDO.getShowTimes());
				jsObject.put("showType", appDO.getShowType());
				jsArray.put(jsObject);
			}

			JSONObject resultObj = new JSONObject();
			resultObj.put("array", jsArray);

			// save the final  string back to the disk
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(Constance.LOCAL_AD_INFO_KEY,
					resultObj.toString());
			editor.apply();

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The dialog is kept in PubShareService so another call can dismiss it; a second show replaces
	 * the stored reference.
	 */
	public static void showLoadingIndicatorInView(Context ctx, String title,
			String message) {

		// create the loading indicator and set the loading text
		ProgressDialog loadingDialog = new ProgressDialog(ctx);
		loadingDialog.setTitle(title);
		loadingDialog.setMessage(message);
		loadingDialog.setIndeterminate(true);
		// show the indicator on view
		loadingDialog.show();
		// save the instance for later dismiss
		PubShareService.getInstance().setPubLoadingView(loadingDialog);
	}

	/**
	 * Dismisses whichever dialog was stored last; ctx is not used.
	 */
	public static void dismissLoadingIndicatorFromView(Context ctx) {

		// dismiss the loading indicator
		PubShareService.getInstance().getPubLoadingView().dismiss();
	}

	public static String getTextFromDateAndFormate(Date date,
			String formateString) {
		return DateFormat.format(formateString, date).toString();
	}

	/**
	 * Uses the default locale; text that does not fit the pattern throws ParseException.
	 */
	public static Date getDateFromTextAndFormate(String text,
			String formateString) throws ParseException {

		SimpleDateFormat dateFormate = new SimpleDateFormat(formateString);
		return dateFormate.parse(text);
	}

	/**
	 * Stores the server time together with the local time it was received, so
	 * calculateCurrentServerTime can add the elapsed local time.
	 */
	public static void saveServerTime(String serverTime) throws ParseException {

		Date serverDate = getDateFromTextAndFormate(serverTime,
				Constance.DATE_FORMAT_STRING);
		Date currentDate = new Date();

		// SimpleDateFormat.parse either returns a date or throws, so this branch only guards
		// against null.
		if (serverDate == null) // if server date is null, use current date as
								// server time
		{
			serverDate = currentDate;
		}

		PubShareService.getInstance().setServerTime(serverDate);
		PubShareService.getInstance().setLocalTime(currentDate);

	}

	/**
	 * Adds the local time elapsed since saveServerTime to the saved server time. For example,
	 * server 10:00:00 saved at local 09:58:00 and read at local 09:59:30 gives an interval of 90
	 * s, so the result is 10:01:30.
	 */
	public static String calculateCurrentServerTime() {

		// get the text format server time
		Date currentDate = new Date();
		Date savedLocalTime = PubShareService.getInstance().getLocalTime();
		long timeInterval = currentDate.getTime() - savedLocalTime.getTime();
		Date savedServerTime = PubShareService.getInstance().getServerTime();
		long currentServerTimeMillis = savedServerTime.getTime()
				+ timeInterval;

		Date currentServerTime = new Date(currentServerTimeMillis);
		String resultServerTimeText = SpreadUtil.getTextFromDateAndFormate(
				currentServerTime, Constance.DATE_FORMAT_STRING);
		return resultServerTimeText;

	}
	
	public static boolean checkApkExist(Context context, String packageName) {

		// A null or empty name returns false without asking the package manager.
		if (null== packageName|| "".equals(packageName)) {
			return false;
		}
		try {
			// GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept their
			// data.
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	public static void openApp(String packageName, Context ctx){

		if(checkApkExist(ctx, packageName)){
			PackageInfo pi;
			try {
				pi = ctx.getPackageManager().getPackageInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				return;
			}
			
			  // Looks up the package's launcher activities. Only the first match is started, and
			  // nothing happens if there is none.
			  Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null); 
			  resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER); 
			  resolveIntent.setPackage(pi.packageName); 
			  PackageManager pm = ctx.getPackageManager(); 
			 
			  List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0); 
			  ResolveInfo ri = apps.isEmpty() ? null : apps.get(0); 
			  if (ri != null) { 
				  String pkgName = ri.activityInfo.packageName; 
				  String className = ri.activityInfo.name;
				  Intent launchIntent = new Intent(Intent.ACTION_MAIN);
		          launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		          ComponentName cn = new ComponentName(pkgName, className);
		          launchIntent.setComponent(cn);
		          ctx.startActivity(launchIntent);
			  } 
		}
		
	}
	
	/**
	 * A record matches when its startTimes equals the current launch count and its appID and
	 * showType equal the arguments. Every match gets its showTimes raised by one, for example "3"
	 * to "4". With no match, a new record starts at "1" with the computed server time as its begin
	 * time, so saveServerTime must have run first.
	 */
	public static void saveDisplayInfoWithAppIDAndAlertType(String appID, String alertType, Context ctx){
		
		List<LocalDisplayAppDO> infoList = SpreadUtil.getLocalAppInfoList(ctx);
		boolean containsApp = false;
		
		for(LocalDisplayAppDO infoDO:infoList){
			
			if(infoDO.getAppStartTimes().equals(SpreadUtil.getStartTimes(ctx)) &&
			   infoDO.getAppID().equals(appID)&&
			   infoDO.getShowType().equals(alertType)){
				
				// showTimes must be decimal text, or Integer.parseInt throws
				// NumberFormatException.
				infoDO.setShowTimes(String.valueOf(Integer.parseInt(infoDO.getShowTimes()) + 1));
				containsApp = true;
			}
		}
		
		if(!containsApp){
			LocalDisplayAppDO infoDO = new LocalDisplayAppDO();
			infoDO.setAppID(appID);
			infoDO.setAppStartTimes(SpreadUtil.getStartTimes(ctx));
			infoDO.setShowTimes("1");
			infoDO.setBeginTime(SpreadUtil.calculateCurrentServerTime());
			infoDO.setShowType(alertType);
			infoList.add(infoDO);
		}
		
		SpreadUtil.saveLocalAppInfoList(infoList, ctx);
		
	}
	
	/**
	 * Returns null when connecting, reading or decoding fails. Only the connect timeout of 5000 ms
	 * is set, and the stream is closed in finally.
	 */
	public static Bitmap getHttpBitmap(String url){  
	    URL myFileUrl = null;  
	    Bitmap bitmap = null;
	    InputStream is=null;
	    try {  
	         myFileUrl = new URL(url);  
	         HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();  
	         conn .setConnectTimeout(5000);  
	         conn .setDoInput(true);  
	         conn .connect();   
	         is = conn .getInputStream();  
	         bitmap = BitmapFactory.decodeStream(is);    
	         
	     } catch (Exception e) {  
	         e.printStackTrace();  
	    } finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	    }  
	    return bitmap;  
	} 
	
}
