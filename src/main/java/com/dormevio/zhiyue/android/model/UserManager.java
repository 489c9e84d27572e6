/*
 * Stores a WeiXin token in the private "user" preferences under "weixin_token".
 */
package com.dormevio.zhiyue.android.model;

import android.content.Context;

public class UserManager {

	private final Context context;

	public UserManager(Context context) {
		this.context = context;
	}

	public void setWeiXinToken(String token) {
		// apply() writes asynchronously, and a null token removes the key.
		context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("weixin_token", token).apply();
	}
}
