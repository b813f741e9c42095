package com.pelmebex.sanguo.view.battleNet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BattleNetJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * -5300, as the entrance sends it: the sign-up scene, titled with the event's name (4712, asked
	 * on entering the city), counts down to the deadline (4703), shows the player signed up (4704)
	 * and the formation the event fights with (4701).
	 */
	@Test
	public void signUpSceneShowsTheSignedState() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-5300);
		BattleNetSignUpView v = h.waitFor(BattleNetSignUpView.class, 10000);
		TextView time = (TextView) v.findViewById(R.id.battleNetSignUp_tvTime);
		h.until("the sign-up deadline", () -> time.getText().toString().startsWith("离报名截止："), 10000);
		assertNotNull(h.shown(R.id.battleNetSignUp_tvSignUp));
		assertEquals("群雄逐鹿", ((TextView) v.findViewById(R.id.battleNetSignUp_tvTitle)).getText().toString());
		ImageView formation = (ImageView) v.findViewById(R.id.battleNetSignUp_ivFormation);
		h.until("the formation of 4701", () -> formation.getDrawable() != null, 10000);
	}
}
