/*
 * Receives callbacks from the WeChat SDK. onCreate registers with the application's WeChat key and
 * hands the launching intent to the API, which dispatches to onReq or onResp on this activity. A
 * show-message request opens the article whose id travels in the extension info. A successful
 * response stores its code as the user's WeChat token. Both handled paths finish the activity.
 */
package com.dormevio.zhiyue.android.app700492.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app700492.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.Log;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXEntryActivity";

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");

		setContentView(R.layout.splash);

		String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();

		api = WXAPIFactory.createWXAPI(this, wxKey, true);
		api.registerApp(wxKey);

		// Passing this activity as the handler is what routes the incoming intent to onReq or
		// onResp.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.d(TAG, "onReq");
		switch (baseReq.getType()) {

		// 微信启动本应用 (show message from WeChat)
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX: {

			WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) baseReq).message;
			// The cast expects an app-extension media object; any other media type throws
			// ClassCastException here.
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
			String articleId = obj.extInfo;// articleId
			ArticleJumper jumper = new ArticleJumper(this);
			jumper.gotoArticleAction(articleId);

			finish();
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		Log.d(TAG, "onResp");

		Bundle bundle = new Bundle();

		// Only ERR_OK stores a token; error and cancel codes skip straight to finish.
		switch (baseResp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			baseResp.toBundle(bundle);
			SendAuth.Resp sp = new SendAuth.Resp(bundle);
			String token = sp.code;

			ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication())
					.getZhiyueModel();
			zhiyueModel.getUserManager().setWeiXinToken(token);

			break;

		default:
			break;
		}

		// Runs for every response, success or not, so this activity does not stay open after a
		// callback.
		finish();
	}
}
