/*
 * Builds the NPC rows for the treasure-hunt list and turns reward arrays into text. The two NPC
 * getters convert four-int model rows into NpcListItem objects sorted by type score. getAllNpcList
 * joins them after dropping common NPCs named in the defeated-ids JSON. Each getter clears and
 * refills one static list and returns that same instance, so a list a caller keeps changes on the
 * next call. getLev reads levels from an asset JSON that is loaded once and cached.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt;

import android.view.View;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeableGiftUtil{
	private static List<NpcListItem> commonNpcList = new ArrayList<NpcListItem>();
	private static List<NpcListItem> personalNpcList = new ArrayList<NpcListItem>();
	private static List<NpcListItem> allNpcList = new ArrayList<NpcListItem>();
	private static JSONObject warInfoJson = null;
	/**
	 * Indexed by NPC type id: index 0 is empty, ids 1–4 share one label, 5–7 another and 8–9 a
	 * third, the same bands GenListAdapter uses for remaining counts.
	 */
	public static String[] genTypeStrArr = new String[]{"","普通","普通","普通","普通","精英","精英","精英","主将","主将"};
	
	/**
	 * Parses the asset only while the cache is null, so every later getLev call reuses the parsed
	 * object.
	 */
	private static void loadJsonObject(){
		if(warInfoJson == null) 
		{
			warInfoJson = AssetsFileLoader.getInstance().loadJSONFile("common/user_warstory_activity/npc_type_attribute_template/zdynpc.json");
			Log.i("ChangeableGiftUtil", "加载JSON,load warInfoJson");
		}
	}
	
	public static List<NpcListItem> getCommonNpcList()
	{
		commonNpcList.clear();
		int[][] modelCommonNpcArray = GameModel.getInstance().getModelDataRoot().getCgbCommonNpcModelData().getCommonNpcArray();
		for(int i=0;i<modelCommonNpcArray.length;i++)
		{
			// A row is read as attrId, onlyId, serverIndex, attackedTimes; rows of any other
			// length are skipped, but localIndex still records the row's position in the model
			// array.
			if(modelCommonNpcArray[i].length == 4)
			{
				NpcListItem npcItem = new NpcListItem();
				npcItem.setType(1);
				npcItem.setLocalIndex(i);
				npcItem.setAttrId(modelCommonNpcArray[i][0]);
				npcItem.setOnlyId(modelCommonNpcArray[i][1]);
				npcItem.setServerIndex(modelCommonNpcArray[i][2]);
				npcItem.setAttackedTimes(modelCommonNpcArray[i][3]);
				commonNpcList.add(npcItem);
			}
		}
		
		// Exchange sort into descending score: each later item scoring above position i is swapped
		// into i, so after pass i the highest remaining score sits there; equal scores are not
		// swapped.
		for (int i = 0; i < commonNpcList.size() - 1; i++) 
        {  
            for (int j = i + 1; j < commonNpcList.size(); j++) 
            {  
            	NpcListItem ai = commonNpcList.get(i);  
            	NpcListItem aj = commonNpcList.get(j);
                if (getScore(ai) < getScore(aj)) 
                {  
                    // The remove/add pairs swap the two entries in place: re-inserting at i leaves
                    // j's index unchanged, so the second pair puts ai where aj was.
                    commonNpcList.remove(i);
                    commonNpcList.add(i,aj);
                    commonNpcList.remove(j);
                    commonNpcList.add(j,ai);
                }  
            }  
        }
		return commonNpcList;
	}
	
	public static List<NpcListItem> getPersonalNpcList()
	{
		personalNpcList.clear();
		int[][] modelpersonalNpcArray = GameModel.getInstance().getModelDataRoot().getCgbPersonalNpcModelData().getPersonalNpcArray();
		for(int i=0;i<modelpersonalNpcArray.length;i++)
		{
			if(modelpersonalNpcArray[i].length == 4)
			{
				NpcListItem npcItem =  new NpcListItem();
				npcItem.setType(2);
				npcItem.setLocalIndex(i);
				npcItem.setAttrId(modelpersonalNpcArray[i][0]);
				npcItem.setOnlyId(modelpersonalNpcArray[i][1]);
				npcItem.setServerIndex(modelpersonalNpcArray[i][2]);
				npcItem.setAttackedTimes(modelpersonalNpcArray[i][3]);
				personalNpcList.add(npcItem);
			}
		}
		for (int i = 0; i < personalNpcList.size() - 1; i++) 
        {  
            for (int j = i + 1; j < personalNpcList.size(); j++) 
            {  
            	NpcListItem ai = personalNpcList.get(i);  
            	NpcListItem aj = personalNpcList.get(j);
                if (getScore(ai) < getScore(aj)) 
                {  
                    personalNpcList.remove(i);
                    personalNpcList.add(i,aj);
                    personalNpcList.remove(j);
                    personalNpcList.add(j,ai);
                }  
            }  
        }
		return personalNpcList;
	}
	
	public static List<NpcListItem> getAllNpcList()
	{
		allNpcList.clear();
		// A JSON object whose keys are onlyIds of defeated common NPCs; null, empty or the text
		// null means none are defeated.
		String basedefeatedString = GameModel.getInstance().getModelDataRoot().getCgbHuntInfoModelData().getDefeatedCommmonNpcIdJson();
		if(basedefeatedString==null  || ("").equals(basedefeatedString)||("null").equals(basedefeatedString))
		{
			allNpcList.addAll(getCommonNpcList());
			allNpcList.addAll(getPersonalNpcList());
		}else{
			String defeatedStr = basedefeatedString.replaceAll("\"", "\\\"");
			List<NpcListItem> canAttackNpcList = new ArrayList<NpcListItem>();
			List<NpcListItem> killedNpcList = new ArrayList<NpcListItem>();
			List<NpcListItem> commonNpcList = getCommonNpcList();
			
			try
			{
				List<NpcListItem> baseCommonList = commonNpcList;
				for(int i=0;i<baseCommonList.size();i++)
				{
					canAttackNpcList.add(baseCommonList.get(i));
				}
				
				JSONObject ja = new JSONObject(defeatedStr);
				Iterator<String> npcOnlyIds = ja.keys();
				while(npcOnlyIds.hasNext())
				{
					String onlyId = npcOnlyIds.next();
					// Keys must be decimal integers: a parse failure is not caught here, since
					// only JSONException is handled below.
					int intId = Integer.parseInt(onlyId);
					for(int i = 0;i<canAttackNpcList.size();i++)
					{
						NpcListItem item = canAttackNpcList.get(i);
						// Matches by onlyId only; personal NPCs are never filtered.
						if(intId==item.getOnlyId())
						{
							canAttackNpcList.remove(item);
						}
					}
				}
				
			}catch(JSONException e)
			{
				e.printStackTrace();
			}
			// After a JSON error this still adds the common NPCs, filtered only as far as the loop
			// got.
			allNpcList.addAll(canAttackNpcList);
			allNpcList.addAll(getPersonalNpcList());
		}
		
		return allNpcList;
	}
	
	/**
	 * Score is the NPC's type id, read from the meet-NPC type array at serverIndex, times
	 * 100000000. For example, type 8 scores 800000000 and outranks type 5 at 500000000.
	 * serverIndex must be a valid index into that array.
	 */
	private static long getScore(NpcListItem npcItem)
	{
		long score=0,typeScore=0;
		int[] typeArray = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getMeetNpcTypeIdList();
		int typeIndex = npcItem.getServerIndex();
		int typeNum = typeArray[typeIndex];
		typeScore=typeNum*100000000;
		score+=typeScore;
		return score;
	}
	
	/**
     * 过滤html标签
     * @param str
     * @return
     */
    private final static String regxpForHtml = "<([^>]*)>"; // 过滤所有以<开头以>结尾的标签

    /**
     * Deletes every span from < to the next >, keeping the text between tags, so <font color =
     * '#f36701'>abc</font> becomes abc; a string without tags comes back unchanged.
     */
    public static String filterHtml(String str) {

        Pattern pattern = Pattern.compile(regxpForHtml);
        Matcher matcher = pattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        boolean result1 = matcher.find();
        while (result1) {
            matcher.appendReplacement(sb, "");
            result1 = matcher.find();
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
	/**
	 * Joins all reward names with commas, then strips tags, so {{3,500},{4,20}} gives 500银币,20金币;
	 * an empty array gives an empty string.
	 */
	public static String getRewards(int[][] rewardArrays)
	{
		String rewardstring="";
		for(int i=0;i<rewardArrays.length;i++)
		{
			if(i!=0)
				rewardstring +=",";
			int[] itemReward = rewardArrays[i];
			rewardstring+=getRewardName(itemReward);
		}
		return filterHtml(rewardstring);
	}
	/**
	 * Element 0 is the reward type and element 1 an id or a count. An optional element 2 is a
	 * level, left at -1 unless the array has exactly three entries, so at least two entries are
	 * required.
	 */
	public static String getRewardName(int[] rewardArray)
	{
		String name = "";
		int rewardType=0,idOrNum=0,rewardLev=-1;
		rewardType = rewardArray[0];
		idOrNum  = rewardArray[1];
		if(rewardArray.length==3)
		{
			rewardLev  = rewardArray[2];
		}
		if(rewardType<1000)
		{
			// Types 1, 2, 10 and 22 look the id up in raw data; the other cases put the count
			// before a unit word. A type below 1000 with no case, such as 24, yields an empty
			// name.
			switch(rewardType){
			case 1:
				name = GeneralRawDataMgr.getInstance().getData(idOrNum).getName();
				break;
			case 2:
				String equipName = EquipmentRawDataMgr.getInstance().getData(idOrNum).getName();
				int equiColor = EquipmentRawDataMgr.getInstance().getData(idOrNum).getColor();
				name = CruiseUtils.getColorName(equiColor, equipName);
				break;
			case 3:
				name = String.format("%s银币",idOrNum);
				break;
			case 4:
				name = String.format("%s金币",idOrNum);
				break;
			case 5:
				name = String.format("%s军功",idOrNum);
				break;
			case 6:
				name = String.format("%s军令",idOrNum);
				break;
			case 7:
				name = String.format("%s威望",idOrNum);
				break;
			case 8:
				name = String.format("%s魂石",idOrNum);
				break;
			case 9:
				name = String.format("%s级战魂",idOrNum);
				break;
			case 10:
				String showgirlName = ShowGirlRawDataMgr.getInstance().getData(idOrNum).getColorName();
				// Only this case uses the level; with a two-element array it prints -1.
				name = String.format("%1$s级%2$s",rewardLev,showgirlName);
				break;
			case 11:
				name = String.format("<font color = '#f36701'>仕女图%s张</font>",idOrNum);
				break;
			case 12:
				name = String.format("%s荣誉",idOrNum);
				break;
			case 13:
				name = String.format("%s战绩",idOrNum);
				break;
			case 14:
				name = String.format("%s蓝命魂",idOrNum);
				break;
			case 15:
				name = String.format("%s紫命魂",idOrNum);
				break;
			case 16:
				name = idOrNum + "兽羽";
				break;
			case 17:
				name = idOrNum + "珠贝";
				break;
			case 18:
				name = idOrNum + "森木";
				break;
			case 19:
				name = idOrNum + "美玉";
				break;
			case 20:
				name = idOrNum + "赤铜";
				break;
			case 21:
				name = idOrNum + "神武点";
				break;
			case 22:
				name = BadgeRawDataMgr.getInstance().getData(idOrNum).getColorName();
				break;
			case 23:
				name = idOrNum + "徽章碎片";
				break;
			case 25:
				name = String.format("<font color = '#f36701'>高级图%s张</font>",idOrNum);
				break;
			case 26:
				name = idOrNum + "军团功勋";
				break;
			case 27:
				name = idOrNum + "天下币";
				break;
			case 28:
				name = idOrNum + "炼阵石";
				break;
			case 29:
				name = idOrNum + "金券";
				break;
			}
		}
		else
		{
			// Types from 1000 up index the material name list by their offset, so type 1003 reads
			// entry 3.
			rewardType=rewardArray[0]-1000;
			String[] CgbMaterialNameArray = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getMaterialNameList();
			name = CgbMaterialNameArray[rewardType];
		}
		return name;
	}
	
	/**
	 * Linear search of armyDatas for the entry whose id equals attrId; returns its lev as an int,
	 * or 0 when none matches. Every id compared must be numeric text, since parseInt runs on each.
	 */
	public static int getLev(int attrId)
	{
		loadJsonObject();
		int lev = 0;
		JSONArray ja = warInfoJson.optJSONArray("armyDatas");
		for(int i = 0; i< ja.length(); i++)
		{
			JSONObject newJa = ja.optJSONObject(i);
			String newjaId = newJa.optString("id");
			String newjaLev = newJa.optString("lev");
			if(attrId==Integer.parseInt(newjaId))
			{
				lev = Integer.parseInt(newjaLev);
				break;
			}
		}
		return lev;
	}
	
	public static void showActivityCloseMsg()
	{
		// Reuses the dialog singleton and overwrites its settings; confirming closes it and clears
		// both the popup and main windows of the game stage.
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("当前不在活动时间内!");
		msg.setCancel(null);
		msg.setCloseIcon(8);
		msg.setConfirm("").setOnClickListener(
				new View.OnClickListener(){
				public void onClick(View arg0) {
					msg.close();
					GameMain.getInstance().getGameStage().setPopupWindow(null,false);
					GameMain.getInstance().getGameStage().setMainWindow(null,false);
				}	
		});
		msg.show();
	}
}
