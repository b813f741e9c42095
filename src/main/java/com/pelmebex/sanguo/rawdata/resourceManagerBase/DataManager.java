/*
 * Caches one loaded value per key behind a single lock. Because getData is synchronized, a slow
 * loadData for one key blocks lookups of every other key on the same manager until it returns.
 */
package com.pelmebex.sanguo.rawdata.resourceManagerBase;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据管理基类: getData 先查缓存, 没有时调用子类的 loadData 读入并缓存。
 * 缓存用 SoftReference, 内存紧张时可被回收, 下次取时重新读入; loadData 返回 null 时不缓存。
 *
 * @param <K> 数据索引
 * @param <V> 数据类型
 */
public abstract class DataManager<K, V> {
	private Map<K, SoftReference<V>> _datas = new HashMap<K, SoftReference<V>>();

	public synchronized V getData(K key) {
		SoftReference<V> ref = _datas.get(key);
		V data = ref == null ? null : ref.get();
		if (data == null) {
			data = loadData(key);
			if (data != null) {
				_datas.put(key, new SoftReference<V>(data));
			}
		}
		return data;
	}

	protected abstract V loadData(K key);
}
