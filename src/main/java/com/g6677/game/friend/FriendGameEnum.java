/*
 * Maps each promoted game to an integer type code and an Android package name, with NULL_APP (type
 * -1) as the sentinel for no game.
 */
package com.g6677.game.friend;

/**
 * 说    明: 宝贝宠物 
*/
public enum FriendGameEnum {
	//已安装
	NULL_APP(-1,""),
	//----------------------------------------------------
	/**
	 * 种类	 
	 */
	//宠物洗澡
	WASH_PET(0,"com.degoo.android.washpet"),
	//宠物兽医
	PET_VET(1,"com.g6677.android.lpetvet"),
	//冰淇淋店
	ICE_CREAM(2,"com.degoo.android.icecreammaker");
			
		
	private int type;
	private String packageName;

	
	private FriendGameEnum(int type,String packageName){
		this.type = type;
		this.packageName = packageName;
	}
	
	public int getType(){
		return	type;
	}
	
	public String getPackageName(){
		return	packageName;
	}

	
	/**
	 * Scans constants in declaration order, so a code with no match, such as 5, yields NULL_APP.
	 */
	public static FriendGameEnum getEnumByType(int type){
		for(FriendGameEnum temp:values()){
			if(type == temp.getType()){
				return temp;
			}
		}
		return NULL_APP;
	}
}
