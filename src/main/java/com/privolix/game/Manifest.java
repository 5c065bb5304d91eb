/*
 * Declares one permission name string constant inside a nested permission holder class.
 */
package com.privolix.game;

public  final class Manifest 
{
	public static final class permission 
	{
		public static final String TT_PANGOLIN = "com.privolix.game.openadsdk.permission.TT_PANGOLIN";
	}

}
