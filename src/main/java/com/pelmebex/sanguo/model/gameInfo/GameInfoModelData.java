/*
 * Keeps the server times received at login. It estimates the current server time by adding how far
 * the client clock has moved since loginClientTime.
 */
package com.pelmebex.sanguo.model.gameInfo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class GameInfoModelData extends ModelDataSimple {
	@SerializedName("lst")
	long loginServerTime;
	@SerializedName("ost")
	long openServerTime;

	public long getLoginServerTime() {
		return loginServerTime;
	}

	public long getOpenServerTime() {
		return openServerTime;
	}

	/** Client clock in seconds when the server time arrived; set by GameModel after the update. */
	public long loginClientTime;

	/** Server time in seconds: the login server time plus the client seconds elapsed since. */
	public long getCurrentServerTime() {
		// Example: with loginServerTime 1000, loginClientTime 500 and the client clock at 530 s,
		// the result is 1030. Until loginClientTime is set it is 0, so the result adds the whole
		// client clock.
		return loginServerTime + (System.currentTimeMillis() / 1000 - loginClientTime);
	}

	public long getCurrentServerTimeMillis() {
		// The same sum in milliseconds, keeping the client clock's sub-second part. With the
		// numbers above and a client clock of 530250 ms, the result is 1030250.
		return loginServerTime * 1000 + (System.currentTimeMillis() - loginClientTime * 1000);
	}
}
