// Stand-in for the com.progamma framework's map, which no registry serves: only the members that
// ValleRio calls.
package com.progamma;

import java.util.HashMap;

public class IDMap
{
	private final HashMap<IDVariant, Object>	Items = new HashMap<>();

	/* An empty IDVariant for a missing key */
	public IDVariant get_Value(IDVariant Key)
	{
		Object o = Items.get(Key);
		return(o instanceof IDVariant ? (IDVariant)o : new IDVariant());
	}

	public void set_Value(IDVariant Key, IDVariant NewValue)
	{
		Items.put(new IDVariant(Key), new IDVariant(NewValue));
	}

	/* null for a missing key */
	public Object get_Object(IDVariant Key)
	{
		return(Items.get(Key));
	}

	public void set_Object(IDVariant Key, Object NewValue)
	{
		Items.put(new IDVariant(Key), NewValue);
	}
}
