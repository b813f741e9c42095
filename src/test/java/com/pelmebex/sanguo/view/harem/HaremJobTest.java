package com.pelmebex.sanguo.view.harem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.harem.beautyShow.BeautyShowView;
import com.pelmebex.sanguo.view.harem.coOptation.CoOptationView;
import com.pelmebex.sanguo.view.harem.confer.ConferView;
import com.pelmebex.sanguo.view.harem.incorporate.IncorporateView;
import com.pelmebex.sanguo.view.harem.showgirlTips.HaremTipsView;
import com.pelmebex.sanguo.view.harem.showgirlTips.ShowGirlTipsView;
import com.pelmebex.sanguo.view.harem.upgrade.UpgradeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HaremJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The harem as the corner's button opens it for a role of level 40, on the beauty show tab. */
	private static GameHarness harem() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "40");
		h.click(R.id.br_ivharem);
		h.waitFor(BeautyShowView.class, 10000);
		return h;
	}

	/** The harem opens on the beauty show tab, filled from 14609. */
	@Test
	public void haremOpensOnTheBeautyShow() throws Exception {
		GameHarness h = harem();
		BeautyShowView v = h.waitFor(BeautyShowView.class, 10000);
		h.until("14609", () -> "行动力8/12".equals(((TextView) v.findViewById(R.id.beautyShowActionPointFront)).getText().toString()), 10000);
		assertEquals("12", ((TextView) v.findViewById(R.id.beauty_show_stepNumber)).getText().toString());
		h.until("the discount mark hidden (r100, r300 done)", () -> v.findViewById(R.id.beautyShow_dailyDiscount).getVisibility() == View.INVISIBLE, 5000);
	}

	/** -5206 with a ShowGirl of raw id * 1000, as the reward lists send it, pops her card up. */
	@Test
	public void showGirlTipsShowsTheGirlOfTheRawData() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		ShowGirl girl = new ShowGirl();
		girl.setId(1 * 1000);
		girl.setLevel(13);
		h.send(MessageFactory.creatMessage(-5206, girl));
		ShowGirlTipsView v = h.waitFor(ShowGirlTipsView.class, 10000);
		assertEquals("貂蝉", ((TextView) v.findViewById(R.id.showgirlTips_tvName)).getText().toString());
		assertEquals("13", ((TextView) v.findViewById(R.id.showgirlTips_tvLevel)).getText().toString());
	}

	/** The harem, then a tap on the 秀女册封 tab: the girls of 14600 (cl) are listed, the first one selected. */
	@Test
	public void conferTabListsTheGirlsOfTheModel() throws Exception {
		GameHarness h = harem();
		h.click(h.activity.findViewById(R.layout.harem_confer));
		ConferView v = h.waitFor(ConferView.class, 10000);
		assertEquals("1/80", ((TextView) v.findViewById(R.id.showgirlConfer_tvNum)).getText().toString());
		assertEquals(1, ((LinearLayout) v.findViewById(R.id.showgirlConfer_llList)).getChildCount());
		assertEquals("貂蝉", ((TextView) v.findViewById(R.id.showgirlConfer_tvName)).getText().toString());
		assertEquals("绑定", ((TextView) v.findViewById(R.id.showgirlConfer_btnBind)).getText().toString());
	}

	/** The 合璧遣散 tab, then 合璧 with both seats empty: the seats' tags (showgirl_-1, -2) say so. */
	@Test
	public void incorporateAsksForTwoGirlsOnTheSeats() throws Exception {
		GameHarness h = harem();
		h.click(h.activity.findViewById(R.layout.harem_showgirl_incorporate));
		h.waitFor(IncorporateView.class, 10000);
		h.click(R.id.showgirl_btnIncorporate);
		h.until("the toast", () -> "需要有两名秀女在合璧位上才可合璧".equals(GameHarness.toast()), 5000);
	}

	/**
	 * The 秀女升级 tab: the heart (its tag 0 picks the kind of intimacy) asks to spend
	 * the silver shown beside it, with the 30 energy of 14609.
	 */
	@Test
	public void upgradeHeartAsksToSpendItsSilver() throws Exception {
		GameHarness h = harem();
		h.click(h.activity.findViewById(R.layout.harem_showgirl_upgrade));
		UpgradeView v = h.waitFor(UpgradeView.class, 10000);
		h.until("14609", () -> "30/50".equals(((TextView) v.findViewById(R.id.showgirlUpgrade_tvExperience)).getText().toString()), 10000);
		h.click(R.id.showgirlUpgrade_ivHeart);
		MsgDialog dialog = ReflectionHelpers.getStaticField(MsgDialog.class, "_instance");
		String asked = ((TextView) dialog.findViewById(R.id.dialog_tv_speak)).getText().toString();
		assertTrue(asked, asked.contains("4900银币") && asked.contains("甜言蜜语"));
	}

	/**
	 * -5211 with a harem link's data, as ChatView sends it when the link is tapped: [.., .., level,
	 * {ft: the five seats' girls, added: the bonuses}] shows the seats and the bonuses.
	 */
	@Test
	public void haremTipsShowTheSeatsOfTheLink() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-5211, "[1,\"赵云龙\",50,{\"ft\":[0,1005,0,0,0],\"added\":[120,80,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]}]"));
		HaremTipsView v = h.waitFor(HaremTipsView.class, 10000);
		assertEquals(View.VISIBLE, v.findViewWithTag("showgirl_1005").getVisibility());
		String shown = GameHarness.dump(v.findViewById(R.id.harem_llConferProperties_tips), "");
		assertTrue(shown, shown.contains("普攻+120") && shown.contains("普防+80"));
	}

	/**
	 * 秀女升级's 收编 opens the co-optation of the first girl; for a role of level 85 its button
	 * holds her to the main city's level (common/harem/showgirlexp.json) and asks for girls to co-opt.
	 */
	@Test
	public void coOptationOfALevel85Role() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "GIRL_LEVEL", "13");
		h.click(R.id.br_ivharem);
		h.waitFor(BeautyShowView.class, 10000);
		h.click(h.activity.findViewById(R.layout.harem_showgirl_upgrade));
		h.waitFor(UpgradeView.class, 10000);
		h.click(R.id.showgirlUpgrade_btnIncorporation);
		h.waitFor(CoOptationView.class, 10000);
		h.click(R.id.haremCoOptation_coOptationBtn);
		assertEquals("请选择被收编的秀女", GameHarness.toast());
	}

	/** -5212 with a raw id (its handler's message; nothing in the tree sends it): the girl as she starts, level 1. */
	@Test
	public void originalShowGirlTipsShowTheRawGirl() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-5212, Integer.valueOf(1)));
		ShowGirlTipsView v = h.waitFor(ShowGirlTipsView.class, 10000);
		assertEquals("貂蝉", ((TextView) v.findViewById(R.id.showgirlTips_tvName)).getText().toString());
		assertEquals("1", ((TextView) v.findViewById(R.id.showgirlTips_tvLevel)).getText().toString());
	}
}
