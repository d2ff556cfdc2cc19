// Stand-in for the com.progamma framework's in-memory database, which no registry serves: it holds
// named tables, and DBSize counts them.
package com.progamma;

import java.util.HashMap;

public class IMDBObj
{
	public final HashMap<String, Object>	Tables = new HashMap<>();

	public int DBSize()
	{
		return(Tables.size());
	}
}
