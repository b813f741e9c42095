/*
 * Has no getters, so only code in this package can read the two arrays.
 */
package com.pelmebex.sanguo.model.taskWall;

import com.pelmebex.lib.model.ModelDataSimple;

/**
 * Task wall titles and texts fetched from the activity's URL; Gson fills the fields by name.
 */
public class DescriptTitleModelData extends ModelDataSimple {
	String[] title_array;
	String[] content_array;
}
