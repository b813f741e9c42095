package com.pelmebex.sanguo.view.exam;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ExamJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -5100 (the activity entry) opens the exam tab, showing the state "emd" of 14300. */
	@Test
	public void examShowsTheExamState() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-5100));
		ExamView v = h.waitFor(ExamView.class, 10000);
		h.until("14300", () -> ((TextView) v.findViewById(R.id.exam_tvInfo)).getText().length() > 0, 10000);
		assertEquals("第1场 总分：0 最高分：0（历史最高：85） 可考次数：3", ((TextView) v.findViewById(R.id.exam_tvInfo)).getText().toString());
		assertEquals(View.VISIBLE, v.findViewById(R.id.exam_btnBegin).getVisibility());
	}
}
