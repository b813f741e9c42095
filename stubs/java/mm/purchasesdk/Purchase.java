// Plain billing stand-in, not the real SDK: the carrier purchase SDK as MMBill/MMBInterface
// uses it. It takes no money and needs no key: every order ends in onBillingFinish(ORDER_FAILED)
// unless a test itself calls setPaidForTests(true). Callbacks arrive on the main looper, like
// the asynchronous answers of a real SDK.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_FAILED = 103;
	public static final int ORDER_CANCELLED = 104;
	public static final String PAYCODE = "Paycode";
	public static final String TRADE_ID = "TradeID";

	private static Purchase instance;
	private static volatile boolean paidForTests = false;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String appId;
	private int orderCount;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only: make the following orders answer ORDER_OK. */
	public static void setPaidForTests(boolean paid) {
		paidForTests = paid;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	/**
	 * Always reports INIT_OK whatever the context and app info, unlike the carrier SDK, whose init
	 * can report an error code.
	 */
	public void init(Context context, final OnPurchaseListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void order(Context context, String paycode, int quantity, boolean needConfirm,
			final OnPurchaseListener listener) {
		final HashMap<String, String> info = new HashMap<String, String>();
		info.put(PAYCODE, paycode);
		info.put(TRADE_ID, appId + "-" + (++orderCount));
		final int code = paidForTests ? ORDER_OK : ORDER_FAILED;
		handler.post(new Runnable() {
			public void run() {
				listener.onBillingFinish(code, info);
			}
		});
	}
}
