package com.pelmebex.sanguo.view.newbieGuide;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.newbieGuide.animate.AnimateView;
import com.pelmebex.sanguo.view.newbieGuide.main.MainGuideView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NewbieGuideJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** A guide step (-1707, as NewBieGuideManager triggers it) plays its animation over the stage. */
	@Test
	public void guideStepPlaysItsAnimation() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessageInt(-1707, 101));
		MainGuideView guide = h.waitFor(MainGuideView.class, 10000);
		// step_101.json has one animate entry.
		ViewGroup layer = (ViewGroup) guide.findViewById(R.id.mainguiderl);
		assertEquals(1, layer.getChildCount());
		assertEquals(AnimateView.class, layer.getChildAt(0).getClass());
	}
}
