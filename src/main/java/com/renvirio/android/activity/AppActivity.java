/*
 * Hosts the native Cocos2d-x game on a GLES 2.0 surface and ties ad, analytics and reminder
 * services into the activity lifecycle. onCreate reads SDK ids from manifest meta-data, starts
 * Flurry, TalkingData, Chartboost and MoPub, builds the GL view and banner container, then loads
 * each ad format through ADSupport, whose callbacks are passed to the game through DDJni. The
 * lifecycle overrides forward to each SDK in turn. onPause stamps prevTime, which onResume
 * compares against to decide whether to show the spread alert again, and every resume reschedules
 * a three-day reminder alarm. The game calls in through the GameBaseHandlerInterface methods, and
 * most of the UI work they do is posted to mHandler. Picked photos go from onActivityResult
 * through a Timer and the UI thread to loadPhoto, which queues the path onto the GL thread.
 */
package com.renvirio.android.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.dralerix.melteno.common.Bee7GameImpl;
import com.dralerix.melteno.template.AppConfig;
import com.dralerix.melteno.template.DDJni;
import com.dralerix.melteno.template.GameBaseHandlerInterface;
import com.dralerix.melteno.template.PubShareService;
import com.dralerix.melteno.template.SHNotification;
import com.dralerix.melteno.template.SHUtil;
import com.melteno.screenlock.ScreenlockApi;
import com.flurry.android.FlurryAgent;
import com.g6677.android.lpetvet.R;
import com.g6677.game.spread.SpreadBanner;
import com.g6677.spread.SpreadApi;
import com.g6677.spread.util.AppExceptionHandler;
import com.mopub.common.MoPub;
import com.tendcloud.tenddata.TalkingDataGA;
import com.tinypiece.android.common.app.FAppUtil;
import com.tinypiece.android.common.support.ADSupport;
import com.tinypiece.android.common.support.ADSupportListener;
import com.tinypiece.android.common.support.FileSupport;
import com.tinypiece.android.common.support.UISupport;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public abstract class AppActivity extends Cocos2dxActivity implements
		GameBaseHandlerInterface{
	/**
	 * Keys of manifest meta-data entries; onCreate and initChartBoost pass them to
	 * FAppUtil.getMetaData to fetch each SDK's ids.
	 */
	protected static final String ChartBoost_AppSignature_META_DATA_KEY = "ChartBoost_AppSignature";
	protected static final String ChartBoost_APPID_META_DATA_KEY = "ChartBoost_APPID";
	protected static final String TalkingData_APPID_META_DATA_KEY = "TalkingData_APPID";
	protected static final String TalkingData_CHANNELID_META_DATA_KEY = "TalkingData_ChannelID";
	protected static final String Flurry_ID_META_DATA_KEY = "FLURRY_ID";
	protected static final String Flurry_CatalogIntentName = ".Flurry";
	
	/**
	 * Static and empty until the first onCreate fills it from getPackageName.
	 */
	public static String Package_Name = "";
	public static final int REQUEST_SELECT_PHOTO = 1;
	
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
	protected Cocos2dxGLSurfaceView mGLView;
	/**
	 * Created with no looper argument, so it binds to the thread that builds the activity, the
	 * main thread. Every runnable posted here therefore runs on the UI thread.
	 */
	public Handler mHandler = new Handler();

	protected boolean isPlayingMiniGame = false;
	/**
	 * When true, the next interstitial dismissal from either ADSupport or Chartboost reports
	 * videoDismiss(2) to the game and clears the flag. This means one set produces one report.
	 */
	protected boolean willShowRewardInterstitial = false;
	protected boolean hasLaunched = false;
	protected boolean needCheckLike = false;
    protected int addPoint = 0;
    /**
     * Starts at construction time; onPause overwrites it, and onResume measures the time away
     * against it.
     */
    protected long prevTime = System.currentTimeMillis();

    static {
        // Runs once when the class is initialised, before any instance exists, so the "game"
        // native library is loaded ahead of onCreate.
        System.loadLibrary("game");
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Set before the signature lookup below, which reads it.
        Package_Name = getPackageName();
        
        /**Handle Crash*/
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, AppActivity.class));
        
        /**Init Flurry*/
 		String flurryid = FAppUtil.getMetaData(AppActivity.this,
				Flurry_ID_META_DATA_KEY);
 		// The same meta-data id both initialises the agent and opens the session that onStop later
 		// ends. Verbose agent logging is switched on.
 		FlurryAgent.init(this, flurryid);
 		FlurryAgent.setLogEnabled(true);
 		FlurryAgent.onStartSession(this, flurryid);
 		
 		/**Init TalkingData*/
 		TalkingDataGA.init(this,
 				FAppUtil.getMetaData(AppActivity.this,TalkingData_APPID_META_DATA_KEY),
 				FAppUtil.getMetaData(AppActivity.this,TalkingData_CHANNELID_META_DATA_KEY));
        
        /**Init Key Hash*/
        try {
    		// For each signing certificate, the bytes are hashed with the JCA "SHA" algorithm
    		// (SHA-1), and the Base64 digest is logged under "KeyHash:". Both checked exceptions
    		// are swallowed, so a failed lookup does not stop startup.
    		PackageInfo info = getPackageManager().getPackageInfo(Package_Name,PackageManager.GET_SIGNATURES);
    		for (Signature signature : info.signatures) {
    			MessageDigest md = MessageDigest.getInstance("SHA");
    			md.update(signature.toByteArray());
    			Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
    		}
    	} catch (NameNotFoundException e) {

    	} catch (NoSuchAlgorithmException e) {

    	}
        
        // Registers this activity as PubShareService's GameBaseHandlerInterface.
        PubShareService.getInstance().setGameHandler(this);
        
        /**Init ChartBoost*/
        initChartBoost();
        
        /**Init MoPub*/
        MoPub.onCreate(this);
        
        /** Lock Screen */
    	ScreenlockApi.getInstance().startScreenLockService(this);
        
        /**Show Game*/
        if (detectOpenGLES20()) {
			setContentView(R.layout.game_demo);
			mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
			// Asks for an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
			// buffer. The config and the GLES 2 context version are both set before the renderer
			// is attached.
			mGLView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
			mGLView.setEGLContextClientVersion(2);
			mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
			
			UISupport.getInstance().setMainView(findViewById(R.id.glContentLayout));
			
			// This container holds the banner. showAD later resizes it and changes its visibility.
			RelativeLayout adContentLayout = (RelativeLayout) findViewById(R.id.adContentLayout);
			
			//Add Interstial AD
			ADSupport.getInstance(this).loadInterstitalAd();
			
			//Add Banner AD
			ADSupport.getInstance(this).setSpreadBanner(SpreadBanner.getInstance(this),adContentLayout);
			ADSupport.getInstance(this).loadBannerAD(adContentLayout);
			
			//Add Reward Video AD
			ADSupport.getInstance(this).loadRewardedVideo();
			
			//Add Bee7Game Wall
			ADSupport.getInstance(this).loadBee7GameWall(Bee7GameImpl.getInstance(this));
			// Each callback first re-hides the system UI, then passes the event to the native game
			// through DDJni.
			ADSupport.getInstance(this).setADSupportListener(new ADSupportListener() {

				@Override
				public void adDismiss() {
					hideSystemUI();
					// The interstitial path reports type 2, while Chartboost's rewarded-video
					// completion reports type 1.
					if(willShowRewardInterstitial){
						setWillShowRewardInterstitial(false);
						DDJni.videoDismiss(2);
						Log.d("Rewarded", "from adDismiss");
					}
				}

				@Override
				public void adVideoDissmiss(int type) {
					hideSystemUI();
					DDJni.videoDismiss(type);
				}

				@Override
				public void receivedRewardFromBee7(int value) {
					hideSystemUI();
					DDJni.receivedRewardFromBee7(value);
				}

				@Override
				public void didCloseRewardFromBee7(int type) {
					hideSystemUI();
					DDJni.didCloseRewardFromBee7(type);
				}
				
			});
			
			// Starts with the banner container hidden. The top flag and tracker 0 have no effect
			// when show is false.
			showAD(false, true, 0);
		} else {
			Log.d("activity", "don't support gles2.0");
			// Ends the activity on devices below GLES 2.0. None of the view or ad setup above runs
			// in that case.
			finish();
		}
        
    }
    
    public void hideSystemUI(){
		UISupport.getInstance().hideSystemUI();
    }
	 
    @Override
    public void showDialog(final String pTitle, final String pMessage) {
    	// Building and showing the dialog is posted to mHandler, so callers on the game thread
    	// still get the dialog created on the UI thread.
    	Runnable r = new Runnable() {
			
			@Override
			public void run() {
		    	AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AppActivity.this)
		        .setTitle(pTitle).setMessage(pMessage).setPositiveButton("Ok",
		                new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {

		                    }
		                });
		    	
		    	// The listener that re-hides the system UI on dismiss is attached only on KitKat
		    	// or later. On older versions the dialog closes without re-hiding.
		    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
		    		dialogBuilder.setOnDismissListener(new OnDismissListener() {
						
						@Override
						public void onDismiss(DialogInterface dialogInterface) {
							AppActivity.this.hideSystemUI();
						}
					});
		    	}

		        dialogBuilder.create().show();
			}
		};
		
		mHandler.post(r);
    }
    
    @Override
	protected void onStart() {
		super.onStart();
		
		MoPub.onStart(this);
		
		hideSystemUI();
		ADSupport.getInstance(this).onStart();
		Chartboost.onStart(this);
		// The delegate is set again on every start. Both "Game Screen" caches, the only location
		// this class uses, are refilled here.
		Chartboost.setDelegate(delegate);
		Chartboost.cacheInterstitial("Game Screen");
		Chartboost.cacheRewardedVideo("Game Screen");
		
		DDJni.cancelLocalNotification(2);
		// Uses the same 259200 value that longTimeNoSee schedules as seconds, which is three days.
		DDJni.setOpenAppNotification("", "Game is Ready!", 259200);
	}
    
    /**
     * Logs Chartboost events to Flurry and refills the "Game Screen" caches once an ad is
     * dismissed.
     */
    private ChartboostDelegate delegate = new ChartboostDelegate() {
    	@Override
    	public void didCacheInterstitial(String location) {
    		Log.d("charboost", "didCacheInterstitial location:" + location);
    		
    		FlurryAgent.logEvent("didCache cb Interstritial");
    	}
    	
    	@Override
    	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
    		FlurryAgent.logEvent("didFail cb Interstritial");
    		Log.d("charboost", "didFailToLoadInterstitial location:" + location + "; error:" + error);
    		
    		
    	}
    	
    	@Override
    	public void didDismissInterstitial(String location) {
    		Log.d("charboost", "didDismissInterstitial location:" + location);
    		// Re-caches after dismissal so the next request for this location can show at once.
    		if(location.equals("Game Screen")){
	    		Chartboost.cacheInterstitial("Game Screen");
    		}
    		
    		// Mirrors adDismiss, so a pending reward is reported whichever network's interstitial
    		// was shown.
    		if(willShowRewardInterstitial){
				setWillShowRewardInterstitial(false);
    			DDJni.videoDismiss(2);
    			Log.d("Rewarded", "from Chartboost didDismissInterstitial location:" + location);
    		}
    	}
    	@Override
    	public void didDisplayInterstitial(String location) {
    		// Chartboost delegate methods 
    		Log.d("charboost", "didDisplayInterstitial location:" + location);
    		
    		FlurryAgent.logEvent("didDisplay cb Interstritial");
    	}
    	@Override
    	public void didCloseInterstitial(String location){
    		Log.d("charboost", "didCloseInterstitial");
    		
    		FlurryAgent.logEvent("didClose cb Interstritial");
    	}
    	@Override
    	public void didClickInterstitial(String location){
    		Log.d("charboost", "didClickInterstitial");
    		
    		
    		FlurryAgent.logEvent("didClick cb Interstritial");
    	}
    	
    	@Override
    	public void didCacheRewardedVideo(String location) {
    		Log.d("charboost", "didCacheRewardedVideo");
    		FlurryAgent.logEvent("Did cache cb readrd video");
    	}
    	
    	@Override
    	public void didDisplayRewardedVideo(String location) {
    		Log.d("charboost", "didDisplayRewardedVideo");
    		FlurryAgent.logEvent("Did display cb readrd video");
    	}
    	
    	@Override
    	public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
    	}
    	
    	@Override
    	public void didDismissRewardedVideo(String location) {
    		Log.d("charboost", "didDismissRewardedVideo");
    		Chartboost.cacheRewardedVideo("Game Screen");
    	}
    	
    	@Override
    	public void didCompleteRewardedVideo(String location, int reward) {
    		Log.d("charboost", "didCompleteRewardedVideo: " + reward);
    		// Completion is reported as type 1. Dismissing without completing sends the game
    		// nothing.
    		DDJni.videoDismiss(1);
    		
    		FlurryAgent.logEvent("didComplete cb RewardedVideo");
    	}
    	
    	@Override
    	public void didFailToLoadInPlay(String location, CBError.CBImpressionError error) {
    		Log.d("charboost", "didFailToLoadInPlay: " + error.toString());
    	}
    };
    
    protected boolean detectOpenGLES20() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		// reqGlEsVersion holds the major version in its upper 16 bits and the minor version in its
		// lower 16. For example, 0x30000 (3.0) passes and 0x10001 (1.1) fails.
		return (info.reqGlEsVersion >= 0x20000);
	}
    
    @Override
    public float showAD(final boolean show,final boolean top,final int tracker){
    	final RelativeLayout adContentLayout = (RelativeLayout) findViewById(R.id.adContentLayout);
    	final int width = (int) TypedValue.applyDimension(
    			TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics());
		final int height = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
						.getDisplayMetrics());
    	if(show){
    		Runnable r = new Runnable() {
				@Override
				public void run() {
					adContentLayout.setVisibility(View.VISIBLE);
					
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							width, height);

					if (top) {
						params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					} else {
						params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					}
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
							RelativeLayout.TRUE);
					adContentLayout.setLayoutParams(params);
					
					ADSupport.getInstance(AppActivity.this).showBannerAD(adContentLayout, show, tracker, AppConfig.getHBannerShowTime());
				}
			};
			mHandler.post(r);
    	}else{
    		Runnable r = new Runnable() {
				@Override
				public void run() {
					adContentLayout.setVisibility(View.INVISIBLE);
					
					ADSupport.getInstance(AppActivity.this).cancelAdBannerShowNew();
				}
			};
			mHandler.post(r);
    	}
    	
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adContentLayout.requestLayout(); 
			}
		});
    	// Returns the banner height in pixels (100 in the example above) whether the banner is
    	// shown or hidden.
    	return height;
    }

	@Override
	public void loadHandlerPostMethod(Runnable r) {
		// Routes work from callers on any thread onto the UI thread through mHandler.
		mHandler.post(r);
	}
	
	/**
	 * Starts the SDK with the meta-data app id and signature, then forwards onCreate to it.
	 * onStart depends on this having run first.
	 */
	private void initChartBoost(){
		String appId = FAppUtil.getMetaData(AppActivity.this,ChartBoost_APPID_META_DATA_KEY);
		String appSignature = FAppUtil.getMetaData(AppActivity.this,ChartBoost_AppSignature_META_DATA_KEY);
		Chartboost.startWithAppId(this, appId, appSignature);
		Chartboost.onCreate(this);
		
		Log.d("charboost", "initChartBoost");
	}

	@Override
	public void saveAssetsFileToSD(String path) {
		// The copy gets a timestamped .png name under SHUtil.ALBUM_PATH and runs on the calling
		// thread. The toast is posted after copyFile returns.
		final String tempFilePath = SHUtil.ALBUM_PATH + SHUtil.getCurrentTimeStamp() + ".png";
		SHUtil.copyFile(path, tempFilePath);
		
		Runnable r = new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AppActivity.this, "Save Done! Path :" + tempFilePath, Toast.LENGTH_SHORT).show();
			}
		};
		loadHandlerPostMethod(r);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);

		ADSupport.getInstance(this).onNewIntent(intent);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MoPub.onPause(this);
		ADSupport.getInstance(this).onPause();
		TalkingDataGA.onPause(this);
		
		// Stamps the pause time that onResume compares against for the one-minute rule.
		prevTime = System.currentTimeMillis();
		
		// Pauses the GL view's rendering while the activity is in the background; onResume resumes
		// it.
		mGLView.onPause();
		Chartboost.onPause(this);

		ADSupport.getInstance(this).setSuspend(true);
	}
	
	/**
	 * Converts seconds to milliseconds, so 1.5 becomes 1500 ms. The int cast drops any fraction
	 * below a millisecond.
	 */
	protected void delayedShowNormalAlert(float delay){
    	mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				SpreadApi.showNewNormalAlert(isAmazon());
			}
    	}, (int)(delay * 1000));
    }
	
	/**
	 * hasLaunched is set on the first resume. After that, the spread alert is shown again only when
	 * at least 60000 ms (one minute) has passed since the last onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		hideSystemUI();
		MoPub.onResume(this);
		ADSupport.getInstance(this).onResume();
		Chartboost.onResume(this);
		
		TalkingDataGA.onResume(this);
		
		// addPoint is zeroed on each resume.
		addPoint = 0;
		long currentTime = System.currentTimeMillis();
		
		if(!hasLaunched){
			hasLaunched = true;
			// Posted rather than run inline, so startSpread runs after the rest of this first
			// onResume has finished.
			Runnable r = new Runnable() {
				@Override
				public void run() {
					SpreadApi.startSpread(AppActivity.this);
					delayedShowNormalAlert(1.5f);
				}
			};
			mHandler.post(r);
		}
		else if(currentTime - prevTime >= 60000L){
			// For example, with a pause at t=0, a resume at t=75000 shows the alert after 500 ms,
			// while a resume at t=30000 shows nothing.
			delayedShowNormalAlert(0.5f);
		}
		
		if(needCheckLike){
			needCheckLike = false;
		}
		
		mGLView.onResume();
		
		ADSupport.getInstance(this).setSuspend(false);
		
		// Each resume cancels and re-arms the three-day reminder, so it fires only after three
		// days without opening the game.
		longTimeNoSee();
	}
	
	@Override
	protected void onStop() 
	{
	    super.onStop();

	    MoPub.onStop(this);
	    
	    ADSupport.getInstance(this).onStop();
	    
	    // Ends the Flurry session opened in onCreate.
	    FlurryAgent.onEndSession(this);
	    Chartboost.onStop(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		MoPub.onDestroy(this);
	    Chartboost.onDestroy(this);
	    ADSupport.getInstance(this).onDestroy();
	    // Cancelling the Timer discards any photo load still waiting in its 300 ms delay.
	    mLoadPhotoTimer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		// Chartboost returns true when it used the back press itself, such as to close an ad. Only
		// otherwise do the other SDKs see it and the activity handle back.
		if (!Chartboost.onBackPressed()){
			ADSupport.getInstance(AppActivity.this).onBackPressed();
			MoPub.onBackPressed(this);
			super.onBackPressed();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Only successful results are handled. Request 6002 resolves the returned Uri with
			// FileSupport.getPath, and 6001 reads the file path from the MediaStore DATA column.
			if (resultCode == Activity.RESULT_OK) {
				if (requestCode == 6002) {
					Uri uri = data.getData();  
					final String path=FileSupport.getPath(AppActivity.this, uri);
					System.out.println("the bmp path: "+path);
					if(path != null){
						 // Waits 300 ms on the Timer thread, moves to the UI thread, then
						 // loadPhoto hands the path to the GL thread. Each pick replaces
						 // mLoadPhotoTask, but a task already scheduled still runs.
						 mLoadPhotoTask = new TimerTask() {

								@Override
								public void run() {

									runOnUiThread(new Runnable() {
										public void run() {
											loadPhoto(path);
										}
									});
								}};
							mLoadPhotoTimer.schedule(mLoadPhotoTask, 300);
					 }
                }
				else if(requestCode == 6001){
					 Uri uri = data.getData();  
					 // Only the DATA column, which holds the file path, is requested.
					 String[] proj = {MediaStore.Images.Media.DATA};  
					 // Closed however the read ends; with no cursor, or no row for the photo, nothing is
					 // handed to the game.
					 try (Cursor cursor = getContentResolver().query(uri, proj, null, null, null)) {
						 if (cursor != null && cursor.moveToFirst()) {
							 int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);  
							 final String path = cursor.getString(column_index);  
							 System.out.println("the bmp path: "+path);
							 if(path != null){
								 mLoadPhotoTask = new TimerTask() {

										@Override
										public void run() {

											runOnUiThread(new Runnable() {
												public void run() {
													loadPhoto(path);
												}
											});
										}};
									mLoadPhotoTimer.schedule(mLoadPhotoTask, 300);
							 }
						 }
					 }
				}
             
 			} 
    }
	
	Timer mLoadPhotoTimer = new Timer();
	TimerTask mLoadPhotoTask = null;
	
	/**
	 * queueEvent runs the runnable on the GLSurfaceView render thread, so the native side gets the
	 * path on the thread that drives the renderer.
	 */
	private void loadPhoto(final String path){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				DDJni.nativePhotoIsPickedWithData(path);
			}
        });
	}
	
	/**
	 * Cancels the notification with id 2000 and schedules a broadcast to SHNotification 259200
	 * seconds (72 hours) from now. Request code 2000 with FLAG_UPDATE_CURRENT reuses the same
	 * PendingIntent with fresh extras. AlarmManager.set cancels any earlier alarm for that
	 * PendingIntent first, so only one reminder is ever pending.
	 */
	public void longTimeNoSee(){
		SHNotification.cancelNotification(2000);
		
		String gameName = getString(R.string.app_name);
		String content = gameName + " is Ready！";
		int interval = 259200;
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.SECOND, interval);
		
		Intent intent = new Intent(this, SHNotification.class);
		intent.setClass(this, SHNotification.class);
		intent.putExtra("contentNotification", content);
		intent.putExtra("idNotification", 2000);
		
	    PendingIntent pi = PendingIntent.getBroadcast(this, 2000, intent,
	            PendingIntent.FLAG_UPDATE_CURRENT);
	    
	    AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
	    // RTC_WAKEUP fires at a wall-clock time and can wake the device. From API 19, set() lets
	    // the system deliver the alarm later than requested.
	    am.set(AlarmManager.RTC_WAKEUP,
	            cal.getTimeInMillis(), pi);
	}
	
	@Override
	public boolean isGameAdmobInterstitialAdReady(){
		return ADSupport.getInstance(this).isGameAdmobInterstitialAdReady();
	}
	
	@Override
	public boolean showGameAdmobInterstitialAd(){
		return ADSupport.getInstance(this).showGameAdmobInterstitialAd();
	}


	@Override
	public void setIsPlayingMiniGame(boolean playing) {
		isPlayingMiniGame = playing;
	}


	@Override
	public void setADLayoutUp(boolean isUp) {
	}


	@Override
	public void startGAIScreenForApp(String screenName) {
	}

	@Override
	public boolean isRewardVideoReady() {
		// ADSupport's rewarded video is checked first, then Chartboost's. If neither is ready, a
		// Chartboost cache is started and false is returned, so a later call may return true.
		boolean adReady = false;
		if(ADSupport.getInstance(this).isRewardVideoReady()){
			adReady = true;
		}
		else{
			if(Chartboost.hasRewardedVideo("Game Screen")){
				adReady = true;
			}
			else{
				Chartboost.cacheRewardedVideo("Game Screen");
			}
		}
		return adReady;
	}

	@Override
	public void showRewardVideo() {
		// Uses the same order as isRewardVideoReady. If neither network is ready nothing is shown,
		// but the final Flurry event is still logged.
		if(ADSupport.getInstance(this).isRewardVideoReady())
		{
			FlurryAgent.logEvent("RewardVideo showAdmobRewardVideo");
			ADSupport.getInstance(this).showRewardVideo();
		}
		else{
			if(Chartboost.hasRewardedVideo("Game Screen")){
				FlurryAgent.logEvent("RewardVideo showChartboostRewardVideo");
				Chartboost.showRewardedVideo("Game Screen");
			}
		}
		
		FlurryAgent.logEvent("RewardVideo showRewardVideo");
	}

	@Override
	public void setWillShowRewardInterstitial(boolean willShow) {
		willShowRewardInterstitial = willShow;		
	}
	
	@Override
	public boolean isAmazon(){
		// getPlatform value 1 means Amazon here, and isAndroid treats 2 as Android.
		return (getPlatform() == 1);
	}
	
	@Override
	public boolean isAndroid(){
		return (getPlatform() == 2);
	}
	
	@Override
	public boolean getIsBee7GameWallAvailable(){
		return ADSupport.getInstance(AppActivity.this).getIsBee7GameWallAvailable();
	}
	
	@Override
	public void showBee7GameWall(){
		
		Runnable r = new Runnable() {
			
			@Override
			public void run() {
				ADSupport.getInstance(AppActivity.this).showBee7GameWall();
			}
		};
		// Runs the wall on the UI thread, so the game can call this from its own thread.
		runOnUiThread(r);
	
	}

}
