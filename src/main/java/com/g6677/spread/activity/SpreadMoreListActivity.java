/*
 * Lists other apps to promote, fetched from the server, and opens the store page of the one the
 * user taps. onCreate builds the views and then requestMore fetches the list. resortAndPickApp
 * fills applist, and MoreAdapter reads applist for every row. A tap sends a click count and starts
 * a 3-second timer. The count reply or the timer, whichever comes first, calls openUrl, where
 * startedOpenUrl and clickedApp let only the first call for the latest tap open the store.
 * Subclasses supply the images and text styles through the abstract hooks at the end.
 */
package com.g6677.spread.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.g6677.game.spread.R;
import com.g6677.spread.constance.Constance;
import com.g6677.spread.service.NetService;
import com.g6677.spread.service.NetServiceDelegate;
import com.g6677.spread.util.LanguageUtil;
import com.g6677.spread.util.SpreadUtil;
import com.github.droidfu.widgets.WebImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SpreadMoreListActivity extends Activity {

	protected ViewGroup root = null;
	protected ViewGroup topbar = null;
	protected Button closeButton = null;
	protected TextView titleTextView = null;
	protected ListView contentListView = null;
	protected MoreAdapter adapter = null;
	
	/**
	 * Null until the first list reply arrives, and the adapter reports zero rows while it is null.
	 * Holds only apps that are not installed, in the order resortAndPickApp builds.
	 */
	protected List<JSONObject> applist = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android needs window features requested before setContentView, so the title bar is
		// turned off first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.spread_more_list_acitivity);
		setupViews();
		// The views and adapter must exist before the request, because the reply calls
		// adapter.notifyDataSetChanged.
		requestMore();
	}
	
	private void setupViews() {
		root = (ViewGroup) findViewById(R.id.main_bg);
		topbar = (ViewGroup) findViewById(R.id.topbar);
		closeButton = (Button) findViewById(R.id.close_button);
		titleTextView = (TextView) findViewById(R.id.title_textview);
		contentListView = (ListView) findViewById(R.id.content_listview);
		
		//设置背景
		root.setBackgroundDrawable(getMainBG());
		topbar.setBackgroundDrawable(getTopbarBG());
		//设置按钮
		closeButton.setBackgroundDrawable(getCloseButtonImage());
		closeButton.setText(LanguageUtil.getStringByKey("back"));
		closeButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Drawable d = closeButton.getBackground();
				// Darkens the button while it is pressed by tinting its own background, and clears
				// the tint on release. Returning false leaves the event to the click listener, so
				// finish still runs.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					d.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					d.setColorFilter(0x00000000, PorterDuff.Mode.SRC_ATOP);
				}
				closeButton.setBackgroundDrawable(d);
				return false;
			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setCloseButtonStyle(closeButton);
		//标题
		titleTextView.setText(LanguageUtil.getStringByKey("more_app"));
		//广告
		adapter = new MoreAdapter();
		contentListView.setAdapter(adapter);
		contentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// pos indexes applist directly, because applist is the list the adapter shows.
				final JSONObject app = applist.get(pos);
				//发计数返回后再打开app，超时则直接打开
				startedOpenUrl = false;
				clickedApp = app;
				final Timer timer = new Timer();
				// Runs on the Timer's own thread, so it hands the app to handler, which calls
				// openUrl on the main thread.
				TimerTask timerTask = new TimerTask() {
					@Override
					public void run() {
						Message msg = new Message();
						msg.obj = app;
						handler.sendMessage(msg);
					}
				};
				NetService netService = new NetService();
				netService.setDelegate(new NetServiceDelegate() {
					
					@Override
					public void didReceiveResponse(String responseContent,
							NetService netService) {
						// A reply, a failure and a cancel are all treated as done: the fallback
						// timer is stopped and the store opens at once.
						if (timer != null) {
							timer.cancel();
						}
						openUrl(app);
					}
					
					@Override
					public void didFailToReceiveResponse(String errorMessage,
							NetService netService) {
						if (timer != null) {
							timer.cancel();
						}
						openUrl(app);
					}
					
					@Override
					public void didCancelUrlConnectiong(NetService netService) {
						if (timer != null) {
							timer.cancel();
						}
						openUrl(app);
					}
				});
				HashMap<String, String> params = new HashMap<String, String>();
				// This list sends alertType 4, while the normal alert sends 1. If appID is
				// missing, the count is still sent, just without clickAppId.
				params.put("alertType", "4");
				params.put("action", "adsClick");
				try {
					params.put("clickAppId", app.getString("appID"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				String urlString = NetService.appendUrlWithParams(NetService.getCommonRequestStringComponent(SpreadMoreListActivity.this), params);
				netService.sendHttpRequest(urlString, Constance.HTTP_RQUEST_TIME_OUT_INTERVAL);
				timer.schedule(timerTask, 3000L);
				// This indicator is dismissed by openUrl when the first open happens.
				SpreadUtil.showLoadingIndicatorInView(SpreadMoreListActivity.this, LanguageUtil.getStringByKey("loading"), LanguageUtil.getStringByKey("wait"));
			}
		});
	}
	
	/**
	 * Set once the store has been opened so that a late timer or network callback does not open it
	 * a second time; callbacks of an earlier tap, whose app is no longer clickedApp, open nothing.
	 */
	private boolean startedOpenUrl = false;//是否执行了打开链接，防止从网络请求链接打开之后的到回到界面又打开一次
	private JSONObject clickedApp;
	/**
	 * Any appAddress that does not already begin with the store prefix is replaced by the store
	 * address built from appID. startedOpenUrl is set even when a field is missing, so a late
	 * callback does not retry a failed tap.
	 */
	private void openUrl(JSONObject app){
		if (!startedOpenUrl && app == clickedApp) {
			SpreadUtil.dismissLoadingIndicatorFromView(SpreadMoreListActivity.this);
			try {
				String url = app.getString("appAddress");
				if (!url.startsWith("market://details?id=")) {
					url = "market://details?id=" + app.getString("appID");
				}
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			startedOpenUrl = true;
		}
	}
	
	/**
	 * Created with the activity, so it handles messages on the main thread. Each message carries
	 * the JSONObject of the tapped app.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			JSONObject app = (JSONObject) msg.obj;
			openUrl(app);
		}
	};
	
	/**
	 * Shows the loading indicator and then fetches the app list. Every outcome dismisses the
	 * indicator. A status other than 1, or a failed request, shows a connection error toast, while
	 * a reply that is not valid JSON only prints its stack trace.
	 */
	private void requestMore() {
		SpreadUtil.showLoadingIndicatorInView(this, LanguageUtil.getStringByKey("loading"), LanguageUtil.getStringByKey("wait"));
		String url = NetService.getMoreRequestUrl(this);
		NetService netService = new NetService();
		netService.setDelegate(new NetServiceDelegate() {
			
			@Override
			public void didReceiveResponse(String responseContent,
					NetService netService) {
				try {
					JSONObject json = new JSONObject(responseContent);
					if (json.getInt("status") == 1) {
						JSONArray list = json.getJSONArray("appList");
						resortAndPickApp(list);
						adapter.notifyDataSetChanged();
					}else{
						Toast.makeText(SpreadMoreListActivity.this, LanguageUtil.getStringByKey("connection_error"), Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				SpreadUtil.dismissLoadingIndicatorFromView(SpreadMoreListActivity.this);
			}
			
			@Override
			public void didFailToReceiveResponse(String errorMessage,
					NetService netService) {
				SpreadUtil.dismissLoadingIndicatorFromView(SpreadMoreListActivity.this);
				Toast.makeText(SpreadMoreListActivity.this, LanguageUtil.getStringByKey("connection_error"), Toast.LENGTH_LONG).show();
			}
			
			@Override
			public void didCancelUrlConnectiong(NetService netService) {
				SpreadUtil.dismissLoadingIndicatorFromView(SpreadMoreListActivity.this);
			}
		});
		netService.sendHttpRequest(url, Constance.HTTP_RQUEST_TIME_OUT_INTERVAL);
	}
	
	/**
	 * 过滤，排序，并随机化最后的list
	 * @param list
	 */
	private void resortAndPickApp(JSONArray list){
		if (applist == null) {
			applist = new ArrayList<JSONObject>();
		}
		// Installed apps are dropped. The rest are grouped into runs of equal appWeight in server
		// order, and each run is shuffled before it is appended. Example: weights 5,5,3,3,3,1 give
		// groups {5,5}, {3,3,3} and {1}, each shuffled, with the groups kept in that order.
		// Weights 5,3,5 give three groups, because only neighbouring equal weights are joined.
		int weight = -1;
		List<JSONObject> temp = new ArrayList<JSONObject>();//缓存同一个权重
		try {
			for (int i = 0; i < list.length(); i++) {
				JSONObject app = list.getJSONObject(i);
				String appid = app.getString("appID");
				boolean exist = SpreadUtil.checkApkExist(SpreadMoreListActivity.this, appid);
				if (!exist) {
					// A weight of -1 means no app has been kept yet, so the first kept app never
					// closes a group.
					if (weight != -1) {
						if (weight != app.getInt("appWeight")) {
							//权重变化，随机化上一组
							applist.addAll(shuffle(temp));
							temp.clear();
						}
					}
					temp.add(app);
					weight = app.getInt("appWeight");
				}
			}
			// The loop never closes the last run, so it is appended here. A JSONException skips
			// this step and loses that run along with the rest of the list.
			applist.addAll(shuffle(temp));
			temp.clear();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Shuffles the given list in place and returns the same list.
	 */
	private List<JSONObject> shuffle(List<JSONObject> list){
		Collections.shuffle(list);
		return list;
	}
	
	/**
	 * Reads applist on every call, so calling notifyDataSetChanged after the list is filled is
	 * enough to show it.
	 */
	private class MoreAdapter extends BaseAdapter{

		Drawable cellBGImage = null;
		Drawable cellBGImage2 = null;
		Drawable freeButtonImage = null;
		
		public MoreAdapter() {
			cellBGImage = getCellBGImage1();
			cellBGImage2 = getCellBGImage2();
			freeButtonImage = getCellFreeButtonImage();
		}

		@Override
		public int getCount() {
			return applist != null ? applist.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return applist != null ? applist.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.spread_more_list_item, null);
			}
			JSONObject app = applist.get(position);
			try {
				ViewGroup cell = (ViewGroup) convertView.findViewById(R.id.cell);
				// Even rows use the first background and odd rows the second; for example, rows 0,
				// 2 and 4 get cellBGImage.
				cell.setBackgroundDrawable(position % 2 == 0 ? cellBGImage : cellBGImage2);
				WebImageView iv = (WebImageView) convertView.findViewById(R.id.icon);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				// A recycled row may still hold another app's icon, so the image view is reset
				// before the new URL is set and loaded.
				iv.reset();
				iv.setImageUrl(app.getString("moreIconUrl"));
				iv.loadImage();
				
				TextView name = (TextView) convertView.findViewById(R.id.app_name);
				name.setText(app.getString("appName"));
				setAppNameStyle(name);
				
				Button free = (Button) convertView.findViewById(R.id.free_button);
				free.setBackgroundDrawable(freeButtonImage);
				free.setText(LanguageUtil.getStringByKey("free"));
				setFreeButtonStyle(free);
			} catch (JSONException e) {
				e.printStackTrace();
			}


			return convertView;
		}
	}
	
	
	
	//======================================================
	//abstract methods for subclass to override
	//==========================================
	public abstract Drawable getCellBGImage1();
	/**
	 * Subclass hooks. The drawables are fetched once, in setupViews and in the adapter
	 * constructor, while setAppNameStyle and setFreeButtonStyle run each time a row is bound.
	 */
	public abstract Drawable getCellBGImage2();
	public abstract Drawable getCellFreeButtonImage();
	public abstract Drawable getTopbarBG();
	public abstract Drawable getMainBG();
	public abstract void     setAppNameStyle(TextView nameTextView);
	public abstract void     setFreeButtonStyle(Button button);
	public abstract Drawable getCloseButtonImage();
	public abstract void     setCloseButtonStyle(Button button);

}
