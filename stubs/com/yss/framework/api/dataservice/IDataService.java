package com.yss.framework.api.dataservice;

/** Stand-in for the framework class of this name, which no registry serves: only what this project uses. */
public interface IDataService {
}
