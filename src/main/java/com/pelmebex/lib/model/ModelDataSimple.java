/*
 * Reads and writes a model's own fields by their Gson serialized names through reflection, so a
 * key from server data maps to whichever field carries a matching @SerializedName. getData and
 * update both find the field with getField, which searches the class and then its superclasses.
 * update parses the incoming JSON text with ModelBase's shared Gson into the field's type and
 * records the old and new values in the result.
 */
package com.pelmebex.lib.model;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.utils.Log;

import java.lang.reflect.Field;

public class ModelDataSimple implements IModelData {

	@Override
	public boolean isCollection() {
		return false;
	}
	
	@Override
	public Object getData(Object key) {
		Object ret = null;
		String name = (String) key;
		Field field = getField(name, this.getClass());
		try
		{
			// An unknown key leaves field null, so this call throws inside the try, the trace is
			// printed and null is returned.
			ret = field.get(this);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public boolean update(Object key, String jsonStrValue, ModelDataUpdateResult result)
	{
		String name = (String) key;
		Field field = getField(name, this.getClass());
		if (field != null)
		{
			try
			{
				result.oldValue = field.get(this);
				if (field.getType().equals(String.class)){
					result.newValue = jsonStrValue;
				}
				else{
					result.newValue = ModelBase.getGson().fromJson(jsonStrValue, field.getType());
				}		
				
				field.set(this, result.newValue);
			}
			catch (Exception e)
			{
				Log.e("ModelDataSimple","Exception!!");
				Log.e("ModelDataSimple","name : " + name);
				Log.e("ModelDataSimple","jsonStrValue : " + jsonStrValue);
				e.printStackTrace();
				return false;
			}
			return true;
		}
		return false;
	}

	private Field getField(String fieldGsonName, Class<?> clazz)
	{
		Field[] fields = clazz.getDeclaredFields();
		for (Field f : fields)
		{
			// Only annotated fields can match; the Java field name itself is never compared with
			// the key.
			if (f.isAnnotationPresent(SerializedName.class) == false)
			{
				continue;
			}
			SerializedName annotation = f.getAnnotation(SerializedName.class);
			String realFieldName = annotation.value();
			if (fieldGsonName.equals(realFieldName))
			{
				f.setAccessible(true);
				return f;
			}
		}
		// A match in a subclass wins, because superclasses are searched only after every field
		// declared here has failed.
		Class<?> superClass = clazz.getSuperclass();
		if (superClass != null)
			return getField(fieldGsonName, superClass);
		return null;
	}
}
