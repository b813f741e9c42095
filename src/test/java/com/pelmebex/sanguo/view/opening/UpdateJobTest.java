/*
 * Sends the update message -51 with arg1 set to 1 straight to the game. It then checks that the
 * activity starts a VIEW intent on ServerInfo.updateInfo.updateLink.
 */
package com.pelmebex.sanguo.view.opening;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UpdateJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The update (-51, arg1 1 as VerifyPackageTypeView sends it) opens the served update link. */
	@Test
	public void updateOpensTheDownload() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// the settings' 立即更新 sends -51 only when the served version is newer; the stand-in serves none
		Message msg = MessageFactory.creatMessage(-51);
		msg.arg1 = 1;
		h.send(msg);
		// settle gives the message 500 ms to be handled before the started intent is read. If
		// nothing was started, started is null and the next line throws.
		h.settle(500);
		Intent started = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The intent's data must be exactly the served update link.
		assertEquals(ServerInfo.updateInfo.updateLink, started.getDataString());
	}
}
