package com.yss.framework.api.mvc.biz;

/** Stand-in for the framework class of this name, which no registry serves: only what this project uses. */
public interface IServiceBus {
}
