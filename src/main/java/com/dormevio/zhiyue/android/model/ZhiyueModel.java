/*
 * Builds one UserManager from the Context and returns that same instance every time.
 */
package com.dormevio.zhiyue.android.model;

import android.content.Context;

public class ZhiyueModel {

	private final UserManager userManager;

	public ZhiyueModel(Context context) {
		userManager = new UserManager(context);
	}

	public UserManager getUserManager() {
		return userManager;
	}
}
