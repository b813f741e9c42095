/*
 * Computes the stat bonuses of the showgirls placed in a formation, formats them as display text,
 * and builds the popup that describes one combination. A formation entry is a showgirl id, and
 * dividing it by 1000 gives the raw template id used for the data tables. getAllAttrContent clears
 * the shared static hashMap and fills it with base attributes. getActiveGroup then adds
 * combination bonuses to that map without clearing it, so it is meant to run afterwards.
 * latestFormation and latestRawFormation are replaced through the update methods and drive the id
 * lookups and the present/absent marking in showCombineInfo.
 */
package com.pelmebex.sanguo.view.harem;

import android.view.View;
import android.widget.ImageView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.harem.confer.ActiveGroup;
import com.pelmebex.sanguo.view.harem.confer.ActiveGroupView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ShowGirlUtil {

	/**
	 * maxLevel is the level-limit value that closes each combination's run of stages in
	 * getCombineLevelLimit, while 110 is matched as a literal to find where the run starts.
	 */
	public static final int maxLevel = 230;
	public static final int minLevel = 110;
	
	/**
	 * Lazily filled by getCurrentLevelTotalExp and indexed directly by level.
	 */
	private static int[] exp = null;
	/**
	 * Indexed as [quality-1][attribute type][level] and loaded once from asset JSON by
	 * getShowgirlAttributes.
	 */
	private static int[][][] showgirlAttributes = null;
	/**
	 * A single list instance that getActiveGroup clears and refills, so every caller holds the
	 * same object and sees it change on the next call.
	 */
	private static List<ActiveGroup> activeGroups = new ArrayList<ActiveGroup>();
	private static List<ShowGirl> conferShowgirlList = new ArrayList<ShowGirl>();
	private static List<ShowGirl> upgradeIncorportateList = new ArrayList<ShowGirl>();
	
	/**
	 * Read from the game model when the class initializes, so the model must be ready before this
	 * class is first touched.
	 */
	private static int[] latestRawFormation = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getRawFormation();
	private static int[] latestFormation = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation();
	
	/**
	 * Running attribute totals keyed by attribute type, which is also the index into attrNames;
	 * getAttrValue and getActiveAttrValue read it.
	 */
	private static HashMap<Integer, Float> hashMap = new HashMap<Integer, Float>();
	
	public static boolean isFirst = true;
	
	/**
	 * Orders showgirls by quality from high to low, then level from high to low, then id from high
	 * to low; returning 1 when object1 ranks lower puts it after object2.
	 */
	static class ShowGirlComparable implements Comparator<ShowGirl>{  
        public int compare(ShowGirl object1, ShowGirl object2) {  
            int return_num=0;
                /*0:品质 从高到低 1:等级 从高到低 2:ID 从高到低*/
            if(object1.getShowGirlRaw().getQuanlity()<object2.getShowGirlRaw().getQuanlity()){  
                return_num=1;  
            }else if(object1.getShowGirlRaw().getQuanlity()>object2.getShowGirlRaw().getQuanlity()){  
                return_num=-1; 
            }else if(object1.getLevel()<object2.getLevel()){   
                return_num=1;  
            }else if(object1.getLevel()>object2.getLevel()){  
                return_num=-1; 
            }else{  
            	Integer showgirlId1 = object1.getId();
            	Integer showgirlId2 = object2.getId();
				return_num = showgirlId2.compareTo(showgirlId1);  
            }  
            return return_num;  
        }  
    }  
	
    /**
     * 组合排序
     * @return
     */
	public static List<ShowGirl> conferSort(){
		// Sorts in place whatever list getShowGirlList returns and hands back that same list
		// object.
		conferShowgirlList = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList();
		Collections.sort(conferShowgirlList, new ShowGirlComparable());
		return conferShowgirlList;
	}
	
	/**
	 * 升级，融合排序
	 * @return
	 */
	public static List<ShowGirl> upgradeAndIncorporateSort(){
		upgradeIncorportateList = conferSort();
		return upgradeIncorportateList;
	}
	
	/**
	 * 选择排序
	 * @return
	 */
	public static List<ShowGirl> optationSort(){
		// Reversing the descending order gives quality, level and id ascending; the reversal also
		// applies to the list conferSort just returned.
		List<ShowGirl> showgirls = conferSort();
		Collections.reverse(showgirls);
		return showgirls;
	}
	
	public static final String[] attrNames = new String[]{"普攻","普防","战攻","战防","策攻","策防","兵力","暴击率","闪避率","抵挡率","反击率","提升造成伤害","降低受到伤害"};
	
	/**
	 * type must be 0 to 12, the indices of attrNames; anything else throws.
	 */
	public static String getAttrName(int type){
		return attrNames[type];
	}
	
	/**
	 * A type missing from the map yields 0. Types up to 10 get 0.5 added so that a later int cast
	 * rounds, e.g. 249.6 becomes 250.1 and then 250.
	 */
	public static float getAttrValue(int type){
		float value = 0;
		if(hashMap.get(type)!=null){
			value = hashMap.get(type);
			if(type<=10){
				value = value+0.5f;
			}
		}
		return value;
	}
	
	/**
	 * Types 7 to 10 are stored in ten-thousandths and become percents, e.g. 250 gives 0.025 and
	 * then 2.5. Types 11 and 12 are fractions multiplied by 100. For all other types, value is
	 * taken as a quality and looked up in the table row quality-1 at the given type and level.
	 */
	public static float getAttrValue(int type,float value,int level){
		switch(type){
		case 7:
		case 8:
		case 9:
		case 10:
			value = value/10000f;
			value = value*100;
			break;
		case 11:
		case 12:
			value = value*100;
			break;
		default:
			value = ShowGirlUtil.getShowgirlAttributes()[(int)value-1][type][level];
			break;
		}
		return value;
	}
	
	/**
	 * Applies the same percent conversion as getAttrValue(int, float, int) to the accumulated
	 * total, including the 0.5 that getAttrValue adds to types 7 to 10 before the division.
	 */
	public static float getActiveAttrValue(int type){
		float value = getAttrValue(type);
		switch(type){
		case 7:
		case 8:
		case 9:
		case 10:
			value = value/10000f;
			value = value*100;
			break;
		case 11:
		case 12:
			value = value*100;
			break;
		}
		return value;
	}
	
	/**
	 * For types 0 to 6 the text shows the table value for quality value and level, not value
	 * itself.
	 */
	public static String getAttrContent(int type,float value,int level){
		String content = attrNames[type]+"+";
		switch(type){
		case 7:
		case 8:
		case 9:
		case 10:
			content += getPercent(value/10000f);
			break;
		case 11:
		case 12:
			content += getPercent(value);
			break;
		default:
			content += ShowGirlUtil.getShowgirlAttributes()[(int)value-1][type][level];
			break;
		}
		return content;
	
	}
	
	public static String getAttrContent(int type,float value){
		// Rounds half up for non-negative values, e.g. 12.5 becomes 13.
		return attrNames[type]+"+"+(int)(value+0.5);
	}
	
	/**
	 * Same as getAttrContent(int, float, int) with the table level fixed at 1.
	 */
	public static String getOriginalAttrContent(int type,float value){
		String content = attrNames[type]+"+";
		switch(type){
		case 7:
		case 8:
		case 9:
		case 10:
			content += getPercent(value/10000f);
			break;
		case 11:
		case 12:
			content += getPercent(value);
			break;
		default:
			content += ShowGirlUtil.getShowgirlAttributes()[(int)value-1][type][1];
			break;
		}
		return content;
	
	}
	
	/**
	 * The pattern multiplies by 100 and keeps at most two decimals. Longer decimal strings are
	 * first cut to six characters, e.g. 0.0123456 becomes "0.0123", which formats as 1.23%.
	 */
	public static String getPercent(float num){
		String result;
		DecimalFormat df = new DecimalFormat("##.##%");
		String strFloat = String.valueOf(num);
		if(strFloat.length()>=6){
			 BigDecimal temp = new BigDecimal(strFloat.substring(0, 6));
		     result = df.format(temp);
		}else{
			result = df.format(num);
		}
		return result;
	}
	
	/**
	 * Entries of 0 or less are empty slots and are skipped. Output lines follow HashMap iteration
	 * order, not attribute type order.
	 */
	public static List<String> getAllAttrContent(int[] formation){
		
		isFirst = false;
		List<String> list = new ArrayList<String>();
		hashMap.clear();
		for(int i=0;i<formation.length;i++){
			int showgirlId = formation[i];
			// For example, showgirl id 12003 gives raw id 12.
			int showgirlRawId = showgirlId/1000;
			if(showgirlId>0){
				ShowGirlRaw showgirlRaw = ShowGirlRawDataMgr.getInstance().getData(showgirlRawId);
				ShowGirl showgirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId);
				calculateAttrValue(showgirlRaw, showgirl.getLevel());
			}
		}
		Iterator<Map.Entry<Integer, Float>> iter = hashMap.entrySet().iterator();
		
		while (iter.hasNext()) {
		    Map.Entry<Integer,Float> entry = iter.next();
		    list.add(getAttrContent(entry.getKey(),entry.getValue()));
		}
		
		return list;
	}
	
	public static int[][][] getShowgirlAttributes(){
		if(showgirlAttributes==null){
			// Parsed once, and later calls reuse the cached array.
			String content = AssetsFileLoader.getInstance().loadFileToString("c_common/harem/attribute.json");
			showgirlAttributes = GameModel.getGson().fromJson(content, int[][][].class); 
		}
		return showgirlAttributes;
	}
	
	/**
	 * For each attribute type the raw lists, looks up the value for this quality and level,
	 * truncates it to an int and adds it to the running total in hashMap.
	 */
	public static void calculateAttrValue(ShowGirlRaw showGirlRaw,int level){
		int[] attr = showGirlRaw.getAttrArray();
		int quanlity = showGirlRaw.getQuanlity();
		for(int i=0;i<attr.length;i++){
			int type = attr[i];
			float value = (int)getAttrValue(type,quanlity, level);
			if(hashMap.containsKey(type)){
				hashMap.put(type,hashMap.get(type)+ value);
			}else{
				hashMap.put(type, value);
			}
		}
	}
	
	/**
	 * 计算该组合相关的组合属性
	 * @param activeGroup
	 */
	private static void calculateCombineAttrValue(ActiveGroup activeGroup){
		// First adds the combination's flat bonuses for row activeGroup.id, then, when stage
		// bonuses exist, adds the seven cumulative stage values to types 0 to 6.
		ShowGirl showgirl = activeGroup.showGirl;
		int[] types = showgirl.getShowGirlRaw().getComineValueTypeArray()[activeGroup.id];
		float[] values = showgirl.getShowGirlRaw().getCombineArray()[activeGroup.id];
		
		for(int i=0;i<types.length;i++){
			int type = types[i];
			float value = values[i];
			if(hashMap.containsKey(type)){
				hashMap.put(type,hashMap.get(type)+ value);
			}else{
				hashMap.put(type, value);
			}
		}
		
		float[] higherValue = getCombineAttrValue(showgirl.getShowGirlRaw(),activeGroup.id);
		if(higherValue!=null){
			// getCombineAttrValue always returns seven entries when it is non-null, which matches
			// indices 0 to 6.
			for(int i=0;i<=6;i++){
				if(hashMap.containsKey(i)){
					hashMap.put(i,hashMap.get(i)+ higherValue[i]);
				}else{
					hashMap.put(i, higherValue[i]);
				}
			}
		}
		
	}
	
	/**
	 * 根据等级获取经验
	 * @param level
	 * @return
	 */
	public static int getCurrentLevelTotalExp(int level){
		if(exp == null){
			JSONArray jsonArray = AssetsFileLoader.getInstance().loadJSONFile("common/harem/showgirlexp.json").optJSONArray("exp");
			exp = GameModel.getGson().fromJson(jsonArray.toString(), int[].class); 
		}
		// level indexes the array directly, so a level beyond the table length throws.
		return exp[level];
	}
	
	/**
	 * 根据阵形返回激活组合
	 * @param formation
	 * @return
	 */
	public static List<ActiveGroup> getActiveGroup(int[] formation){
		isFirst = false;
		// Fixed at five slots, so a longer formation throws and a shorter one leaves zeros in the
		// remaining slots.
		int[] rawFormation = new int[5];
		
		for(int i=0;i<formation.length;i++){
			rawFormation[i] = formation[i]/1000;
		}
		
		// Only the group list is reset here; hashMap keeps what was added before, so calling this
		// twice without getAllAttrContent counts combination bonuses twice.
		activeGroups.clear();
		for(int i=0;i<formation.length;i++){
			if(formation[i]!=0){
				ShowGirl showgirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData()
						.getShowGirl(formation[i]);
				ShowGirlRaw showgirlRaw = showgirl.getShowGirlRaw();
				Log.i("ShowgirlUtil", "name:"+showgirlRaw.getName());
				for(int j=0;j<showgirlRaw.getComineNameArray().length;j++){
					// Combination j is active when this showgirl and every partner raw id listed
					// for j are all in the formation.
					if(isActive(rawFormation,showgirlRaw.getCombineGirlId()[j],showgirlRaw.getId())){
						Log.i("ShowgirlUtil", "c");
						ActiveGroup activeGroup = new ActiveGroup(j,showgirl);
						calculateCombineAttrValue(activeGroup);
						activeGroups.add(activeGroup);
					}
				}
			}
		}
		
		return activeGroups;
	}
	
	private static boolean isActive(int[] formation,int[] showgirlids,int showgirlId){
		boolean isActive = false;
		// Sorts the caller's array in place because binarySearch needs sorted input; rawFormation
		// is only used for membership checks, so reordering it is harmless.
		Arrays.sort(formation);
		Log.i("ShowgirlUtil", "showgirlids:"+Arrays.toString(showgirlids));
		Log.i("ShowgirlUtil", "showgirlId:"+showgirlId);
		Log.i("ShowgirlUtil", Arrays.toString(formation));
		
		if(Arrays.binarySearch(formation, showgirlId)>=0){
			for(int i=0;i<showgirlids.length;i++){
				int showgirl = showgirlids[i];
				if(Arrays.binarySearch(formation, showgirl)<0){
					Log.i("ShowgirlUtil", "b");
					return isActive;
				}
			}
			return true;
		}
		
		return isActive;
		
	}
	
	/**
	 * 获取组合属性值(原始属性，请加上0.5)
	 * @param showGirlRaw 美女
	 * @param id 组合id
	 * @return cValues[0]--普攻 cValues[1]--普防...
	 */
	public static float[] getCombineAttrValue(ShowGirlRaw showGirlRaw,int id){
		float[] cValues = null;
		int[] showgirlids =  showGirlRaw.getCombineGirlId()[id];
		// Starts at MAX_VALUE so the first comparison always takes that level, leaving the lowest
		// level among the owner and all partners.
		int level = Integer.MAX_VALUE;
		
		ShowGirl showgirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(getShowgirlId(showGirlRaw.getId()));
		if(showgirl.getLevel()<level){
			level = showgirl.getLevel();
		}
		
		for(int i=0;i<showgirlids.length;i++){
			
			int showgirlRawId = showgirlids[i];
			int showgirlId = getShowgirlId(showgirlRawId);
			showgirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId);
			if(showgirl.getLevel()<level){
				level = showgirl.getLevel();
			}
		}
		
		int[] cLevelLimit = showGirlRaw.getCombineLevelLimit();
		//pahse_110、pahse_230为该组合110级与230级阶段的下标
		int index = -1,pahse_110 = -1,pahse_230 = -1,temp = -1;
		// Counts 230 entries with temp so that the search stops at the id-th one, while pahse_110
		// keeps the last 110 seen before it. For limits [110,150,230,110,170,230] and id 1, the
		// stages run from index 3 to index 5.
		for(int i=0;i<cLevelLimit.length;i++){
			if(cLevelLimit[i] == 110){
				pahse_110 = i;//每个组合都是110级组合到230级组合
			}
			if(cLevelLimit[i] == ShowGirlUtil.maxLevel){
				pahse_230 = i;
				temp++;
				if(temp == id){//i对应的组合刚好是每个组合的最高级
					break;
				}
			}
		}
		
		if(pahse_230!=-1){
			if(level>=cLevelLimit[pahse_230]){//最低等级对应的组合已达到某个高级属性
				index = pahse_230;
			}else{
				// Continuing that example, level 180 matches i=4 (170 to 230). A level sitting on
				// a boundary, such as 170, matches both i=3 and i=4, and the later one wins.
				for(int i=pahse_110;i<pahse_230;i++){//找次低等级对应组合
					if(level>=cLevelLimit[i] && level<=cLevelLimit[i+1]){
						index = i;
					}
				}
			}
			
			if(index != -1){
				float normalAttack_cvalue = 0;
				float normalDefense_cvalue = 0;
				float warAttack_cvalue = 0;
				float warDefense_cvalue = 0;
				float policeAttack_cvalue = 0;
				float policeDefense_cvalue = 0;
				float trops_cvalue = 0;
				
				// Stage rows are increments, so the total at a stage is the sum of rows from the
				// first stage up to index.
				for(int i = pahse_110;i<=index;i++){
					//累加110级到当前阶段的组合属性
					normalAttack_cvalue += showGirlRaw.getCombineArray()[i][0];
					normalDefense_cvalue += showGirlRaw.getCombineArray()[i][1];
					warAttack_cvalue += showGirlRaw.getCombineArray()[i][2];
					warDefense_cvalue += showGirlRaw.getCombineArray()[i][3];
					policeAttack_cvalue += showGirlRaw.getCombineArray()[i][4];
					policeDefense_cvalue += showGirlRaw.getCombineArray()[i][5];
					trops_cvalue += showGirlRaw.getCombineArray()[i][6];
				}
				
				cValues = new float[]{normalAttack_cvalue,normalDefense_cvalue,warAttack_cvalue,warDefense_cvalue,policeAttack_cvalue
						,policeDefense_cvalue,trops_cvalue};
				
			}
		}
		
		// Null when no 230 stage exists or when the lowest level is below the first stage.
		return cValues;
	}
		
		
	/**
	 * 显示组合信息
	 * @param showGirlRaw
	 * @param id
	 */
	public static void showCombineInfo(String name,final ShowGirlRaw showGirlRaw,int id){
		
		final ActiveGroupView activeGroupView = (ActiveGroupView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.harem_confer_hign_attr, null);
		boolean isActive = true;
		
		int[] combines = showGirlRaw.getCombineGirlId()[id];
		showGirlRaw.getName();
		
		// Sorts the shared latestRawFormation in place for binarySearch, which also reorders the
		// array that was passed to updateRawFormation.
		Arrays.sort(latestRawFormation);
		String showgirlCombineInfo = "";
		if(Arrays.binarySearch(latestRawFormation, showGirlRaw.getId())>=0){
			showgirlCombineInfo += ("<font color='#ffbe0e'>"+showGirlRaw.getName()+"</font>\t<font color='#ffffff'>+</font>\t");
		}else{
			showgirlCombineInfo += ("<font color='#908e8e'>"+showGirlRaw.getName()+"</font>\t<font color='#ffffff'>+</font>\t");
			isActive = false;
		}
				
		for(int i=0;i<combines.length;i++){
			if(Arrays.binarySearch(latestRawFormation, combines[i])>=0){
				showgirlCombineInfo += "<font color='#ffbe0e'>"+ShowGirlRawDataMgr.getInstance().getData(combines[i]).getName()+"</font>";
			}else{
				showgirlCombineInfo += "<font color='#908e8e'>"+ShowGirlRawDataMgr.getInstance().getData(combines[i]).getName()+"</font>";
				isActive = false;
			}
			
			if(i!=combines.length-1){
				showgirlCombineInfo += "</font>\t<font color='#ffffff'>+</font>\t";
			}
		}
		
		int[] attr = showGirlRaw.getComineValueTypeArray()[id];
		float[] values = showGirlRaw.getCombineArray()[id];
		String showgirlAttrInfo = "";
		for(int i=0;i<attr.length;i++){
			int type = attr[i];
			float value = values[i];
			// Passes level 0, so types 0 to 6 show table values at level 0 for quality value.
			showgirlAttrInfo += getAttrContent(type,value,0)+"<br>";
		}
		
		if(!isActive){
			showgirlAttrInfo = "<font color='#908e8e'>"+showgirlAttrInfo+"</font>";
		}
		
		String oldValues = "";
		String newValues = "";
		String tips = "";
		// Repeats the stage search from getCombineAttrValue, but only when the combination is
		// fully present and the quality is 4 or higher.
		if(showGirlRaw.getQuanlity()>=4){
			if(isActive){
				int levelMin = Integer.MAX_VALUE;
				ShowGirl showgirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(getShowgirlId(showGirlRaw.getId()));
				if(showgirl.getLevel()<levelMin){
					levelMin = showgirl.getLevel();
				}
				
				for(int i=0;i<combines.length;i++){
					
					int showgirlRawId = combines[i];
					int showgirlId = getShowgirlId(showgirlRawId);
					showgirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId);
					if(showgirl.getLevel()<levelMin){
						levelMin = showgirl.getLevel();
					}
				}
				
				int[] level = showGirlRaw.getCombineLevelLimit();
				int index = -1,pahse_110_index = -1,pahse_230_index = -1,temp = -1;
				for(int i=0;i<level.length;i++){
					if(level[i] == 110){
						pahse_110_index = i;
					}
					if(level[i] == ShowGirlUtil.maxLevel){
						pahse_230_index = i;
						temp++;
						if(temp == id){
							break;
						}
					}
				}
				
				if(pahse_230_index!=-1){
					if(levelMin>=level[pahse_230_index]){
						index = pahse_230_index;
					}else{
						for(int i=pahse_110_index;i<pahse_230_index;i++){
							if(levelMin>=level[i]&&levelMin<=level[i+1]){
								index = i;
							}
						}
					}
					
					if(index != -1){
						float normalAttack_cvalue = 0;
						float normalDefense_cvalue = 0;
						float warAttack_cvalue = 0;
						float warDefense_cvalue = 0;
						float policeAttack_cvalue = 0;
						float policeDefense_cvalue = 0;
						float trops_cvalue = 0;
						
						for(int i = pahse_110_index;i<=index;i++){
							//累加110级到当前阶段的组合属性
							normalAttack_cvalue += showGirlRaw.getCombineArray()[i][0];
							normalDefense_cvalue += showGirlRaw.getCombineArray()[i][1];
							warAttack_cvalue += showGirlRaw.getCombineArray()[i][2];
							warDefense_cvalue += showGirlRaw.getCombineArray()[i][3];
							policeAttack_cvalue += showGirlRaw.getCombineArray()[i][4];
							policeDefense_cvalue += showGirlRaw.getCombineArray()[i][5];
							trops_cvalue += showGirlRaw.getCombineArray()[i][6];
						}
						
						oldValues += level[index]+"级:"+"<br>";
						oldValues += getAttrContent(0,normalAttack_cvalue)+"<br>";
						oldValues += getAttrContent(1,normalDefense_cvalue)+"<br>";
						oldValues += getAttrContent(2, warAttack_cvalue)+"<br>";
						oldValues += getAttrContent(3, warDefense_cvalue)+"<br>";
						oldValues += getAttrContent(4, policeAttack_cvalue)+"<br>";
						oldValues += getAttrContent(5, policeDefense_cvalue)+"<br>";
						oldValues += getAttrContent(6, trops_cvalue);

						// When a further stage exists, the next row is added to the current totals
						// to produce the preview. At the last stage the panel shows a fixed
						// maxed-out text instead.
						if(index<pahse_230_index){
							normalAttack_cvalue += showGirlRaw.getCombineArray()[index+1][0];
							normalDefense_cvalue += showGirlRaw.getCombineArray()[index+1][1];
							warAttack_cvalue += showGirlRaw.getCombineArray()[index+1][2];
							warDefense_cvalue += showGirlRaw.getCombineArray()[index+1][3];
							policeAttack_cvalue += showGirlRaw.getCombineArray()[index+1][4];
							policeDefense_cvalue += showGirlRaw.getCombineArray()[index+1][5];
							trops_cvalue += showGirlRaw.getCombineArray()[index+1][6];
							
							newValues += level[index+1]+"级(预览):"+"<br>";
							newValues += getAttrContent(0,normalAttack_cvalue)+"<br>";
							newValues += getAttrContent(1,normalDefense_cvalue)+"<br>";
							newValues += getAttrContent(2, warAttack_cvalue)+"<br>";
							newValues += getAttrContent(3, warDefense_cvalue)+"<br>";
							newValues += getAttrContent(4, policeAttack_cvalue)+"<br>";
							newValues += getAttrContent(5, policeDefense_cvalue)+"<br>";
							newValues += getAttrContent(6, trops_cvalue);
						}else{
							newValues = "已满级<br>--<br>--<br>--<br>--<br>--<br>--<br>--";
						}
					}else{
						tips = "组合所有秀女达到110级时，将开启高等级附加属性加成";
					}
				}else{
					tips = "组合所有秀女达到110级时，将开启高等级附加属性加成";
				}
			}else{
				tips = "组合所有秀女达到110级时，将开启高等级附加属性加成";	
			}
		}else{
			tips = "需4、5星秀女组合才能开启高等级附加属性功能";
		}
		activeGroupView.setTitle(name);
		activeGroupView.setShowgirlCombineInfo(showgirlCombineInfo);
		activeGroupView.setShowgirlAttrInfo(showgirlAttrInfo);
		// Tips are shown only when no stage totals were built; otherwise the current and next
		// stage panels are filled.
		if(oldValues.equals("")){
			activeGroupView.setShowgirlTips(tips);
		}else{
			activeGroupView.setShowgirlHignAttrCurrentInfo(oldValues);
			activeGroupView.setShowgirlHignAttrNextInfo(newValues);
		}
		activeGroupView.setBackClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Clears the view before removing the popup, so that closing it leaves no stale
				// text behind.
				activeGroupView.clear();
				GameMain.getInstance().getGameStage().removePopupWindow(activeGroupView);
			}
			
		});
		GameMain.getInstance().getGameStage().setPopupWindow(activeGroupView,true);
	}
	
	public static int getRawIdByTag(ImageView imageView){
		// Parses the tag text after the first underscore as a showgirl id and divides it by 1000,
		// e.g. "x_12003" gives 12.
		return Integer.valueOf(imageView.getTag().toString().split("_")[1])/1000;
	}
	
	
	/**
	 * 更新阵形
	 * @param formation
	 */
	public static void updateRawFormation(int[] formation){
		// Keeps a reference to the caller's array rather than a copy, so later sorting in
		// showCombineInfo reorders it.
		latestRawFormation = formation;
	}
	
	public static void updateFormation(int[] formation){
		latestFormation = formation;
	}
	
	public static int getShowgirlId(int rawId){
		// Returns the first formation id whose raw id matches, or 0 when that raw id is not
		// placed.
		for(int i=0;i<latestFormation.length;i++){
			if(rawId == latestFormation[i]/1000){
				return latestFormation[i];
			}
		}
		return 0;
	}
	
	public static int getFullLev(int showGirlRawId) {
		return ShowGirlRawDataMgr.getInstance().getData(showGirlRawId).getMaxLevel();
	}



}
