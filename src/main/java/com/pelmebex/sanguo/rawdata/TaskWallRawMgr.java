/*
 * Loads the wall task list from a bundled JSON asset on first use and keeps it behind a soft
 * reference. It offers the whole array, a linear search by id and the entry count, and both of the
 * latter go through the reloading getter.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.TaskWallRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 墙上任务资源管理类
 *
 */
public class TaskWallRawMgr {
		private static TaskWallRawMgr _instance = null;
		private SoftReference<TaskWallRaw[]> 
		TaskWallRawArray = null;
		
		public static TaskWallRawMgr getInstance() {
			if (_instance == null) {
				_instance = new TaskWallRawMgr();
			}

			return _instance;
		}

		private TaskWallRawMgr() {
		}

		private void loadAllData() {
			TaskWallRaw[]dataArray= AssetsFileLoader.getInstance().loadFromJsonFile(
					TaskWallRaw[].class, "common/mission_wall/missions.json");
			TaskWallRawArray = new SoftReference<TaskWallRaw[]>(dataArray);
		}

		/**
		 * Reloads when the field is unset or its referent was cleared, then hands back the shared
		 * array.
		 */
		public TaskWallRaw[] getAllTaskWallRaw() {
			if (TaskWallRawArray == null||TaskWallRawArray.get()==null) {
				loadAllData();
			}
			return TaskWallRawArray.get();
		}
		/**
		 * Calls getAllTaskWallRaw on each loop step, so an array reclaimed mid-search is loaded
		 * again. Returns null when no entry has the id.
		 */
		public TaskWallRaw getTaskWallRaw(int id) {
			for(int i=0;i<getAllTaskWallRaw().length;i++){
				if (id==getAllTaskWallRaw()[i].getId()) {
					return getAllTaskWallRaw()[i];
				}
				
			}
			return null;
		}
		/**
		 * Loads the array first if it is absent or was reclaimed, then reports its length.
		 */
		public int getTaskWallRawNum(){
			return getAllTaskWallRaw().length;
		}
	}
