/*
 * Receives the callbacks that the WeChat SDK sends to this activity and turns payment results into
 * PayResultMsg events on the app event bus. Both onCreate and onNewIntent hand the current intent
 * to the SDK, which then calls onReq or onResp on this object. A pay success, a general error or a
 * user cancel posts status 1, 0 or -1 and closes the screen; any other code posts nothing and
 * leaves the screen open. onResume and onPause report this screen to StatisticsManager under a
 * fixed name.
 */
package com.dratabex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused in onNewIntent, so onNewIntent depends on onCreate having
     * already run.
     */
    private IWXAPI wxApi;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        //创建微信API
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the latest SDK callback.
        this.setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
    	
    	// Only the general-error case passes this SDK error text on; the success and cancel cases
    	// post fixed messages.
    	String msg=resp.errStr;
		LogUtils.d("jjjjjjjjjonResp=="+msg+",,"+resp.transaction+",,"+resp.errCode);
    	
        // Responses to other commands fall through without posting an event or finishing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                	EventBusManager.getInstance().post(new PayResultMsg(1,"支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                	EventBusManager.getInstance().post(new PayResultMsg(0,msg));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                	EventBusManager.getInstance().post(new PayResultMsg(-1,"支付取消"));
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
    @Override

    protected void onResume() {

        super.onResume();

        StatisticsManager.onResume(this, "WXPayEntryActivity");

    }


    @Override

    protected void onPause() {

        super.onPause();

        StatisticsManager.onPause(this, "WXPayEntryActivity");

    }
}
