/*
 * Finds the first listed game whose package is not installed and, given a type code, opens that
 * game's store page. A lazily created singleton keeps the Activity taken from PubShareService's
 * game handler on the first getInstance call. isGamesHasAd and getGamesType each rerun the
 * installed-package scan.
 */
package com.g6677.game.friend;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.dralerix.melteno.template.PubShareService;
import com.tinypiece.android.common.app.FAppUtil;

/**
 * 
 *  @说    明：宝贝宠物相关服务
 */
public class FriendGameService {
	
	private Activity activity;
	
	private static FriendGameService friend = null;
	
	/**
	 * 获取实例
	 */
	public static synchronized FriendGameService getInstance(){
		if(friend == null){
			// The game handler must be an Activity at the first call, or the cast throws.
			friend = new FriendGameService((Activity)PubShareService.getInstance().getGameHandler());
		}
		return friend;
	}
	
	private FriendGameService(Activity activity){
		this.activity = activity;
	}
	
	/**
	 * 判断没有安装的游戏
	 */
	public FriendGameEnum getNoInstalled(){
		for(FriendGameEnum temp:FriendGameEnum.values()){
			//没有安装
			if(!temp.equals(FriendGameEnum.NULL_APP)){
				if(!FAppUtil.isPackageInstalled(activity, temp.getPackageName())){
					return temp;
				}
			}
		}
		return FriendGameEnum.NULL_APP;
	}
	
	/**
	 * 该服务是否有友情广告
	 */
	public boolean isGamesHasAd(){
		if(!getNoInstalled().equals(FriendGameEnum.NULL_APP))
			return true;
		else
			return false;
	}
	
	/**
	 * 获取可打开的未安装游戏
	 */
	public int getGamesType(){
		return getNoInstalled().getType();
	}

	
	/**
	 * 打开相应的游戏
	 */
	public void openGamesAdType(int type){
		FriendGameEnum friendEnum = FriendGameEnum.getEnumByType(type);
		// Unknown codes map to NULL_APP, so nothing is opened.
		if(!friendEnum.equals(FriendGameEnum.NULL_APP)){
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri content_url = Uri.parse("market://details?id="+friendEnum.getPackageName());
			intent.setData(content_url);
			try{
				activity.startActivity(intent);
			}catch(Exception e){
				Log.d("AD", e.getMessage());
			}
		}
	}
}
