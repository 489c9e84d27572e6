/*
 * Robolectric tests call WXEntryActivity's callbacks directly: a sign-in response must store its
 * code in the "user" preferences, and a shown message must start an article view and then finish
 * the activity.
 */
package com.dormevio.zhiyue.android.app700492.wxapi;

import static org.junit.Assert.*;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void signInKeepsGrantedCode() {
		WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "c0de";
		activity.onResp(resp);
		// The same response object is reused as a cancelled sign-in, which must leave the stored
		// code unchanged.
		resp.code = "no";
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		activity.onResp(resp);
		assertEquals("c0de", activity.getSharedPreferences("user", 0).getString("weixin_token", null));
	}

	@Test
	public void shownMessageOpensArticle() {
		WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
		activity.onReq(new SendAuth.Req());
		// An auth request alone must not close the activity.
		assertFalse(activity.isFinishing());
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage(new WXAppExtendObject("42", ""));
		activity.onReq(req);
		// Article id 42 must become the data URI of the next started intent.
		assertEquals("http://localhost/article/42", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());
	}
}
