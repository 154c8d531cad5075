package com.yss.framework.api.common.co;

import java.io.Serializable;

/** Stand-in for the framework class of this name, which no registry serves: only what this project uses. */
public class BasePojo implements Serializable {
	private static final long serialVersionUID = 1L;
}
