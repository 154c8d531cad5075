package com.yss.framework.api.servlet.pojo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the framework class of this name, which no registry serves: only what this project uses. */
public class QueryRes {
	private List<Object> dataList = new ArrayList<Object>();//查询到的行

	public List<Object> getDataList() {
		return dataList;
	}
}
