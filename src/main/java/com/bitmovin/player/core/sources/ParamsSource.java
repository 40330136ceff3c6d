/*
 * Interface with one method that maps a request name to a Map of parameters.
 */
package com.bitmovin.player.core.sources;

import java.util.Map;

public interface ParamsSource
{
	abstract Map getParams(String requestName);
}
