/*
 * Resolves main-guide reward entries for the DataManager base. It parses the whole reward file
 * once into a plain array and then searches that array by id.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.NewbieGuideRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class NewbieGuideRewardRawDataMgr extends DataManager<Integer, NewbieGuideRewardRaw>{
		private static NewbieGuideRewardRawDataMgr _instance = null;
		/**
		 * Held by a strong reference, so after the first parse the array stays for the life of the
		 * singleton.
		 */
		private NewbieGuideRewardRaw[] newbieGuideRewardRaws =null;

		public static NewbieGuideRewardRawDataMgr getInstance() {
			if (_instance == null) {
				_instance = new NewbieGuideRewardRawDataMgr();
			}

			return _instance;
		}

		private NewbieGuideRewardRawDataMgr(){
		}

		@Override
		protected NewbieGuideRewardRaw loadData(Integer rawId) {
			NewbieGuideRewardRaw raw;
			if (newbieGuideRewardRaws==null) {
				newbieGuideRewardRaws= AssetsFileLoader.getInstance().loadFromJsonFile(
						NewbieGuideRewardRaw[].class, "common/mainguild/MainGuildReward.json");
			}
			for(int i=0; i<newbieGuideRewardRaws.length;i++){
				if (newbieGuideRewardRaws[i].getId()==rawId.intValue()) {
					return newbieGuideRewardRaws[i];
				}
			}
			raw= newbieGuideRewardRaws[rawId.intValue()];
			return raw;
		}

	}
