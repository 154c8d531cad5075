package com.yss.framework.api.common.co;

/** Stand-in for the framework class of this name, which no registry serves: only what this project uses. */
public class AuditableParamPojo extends BasePojo {
	private static final long serialVersionUID = 1L;
}
