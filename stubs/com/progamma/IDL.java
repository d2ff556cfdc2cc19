// Stand-in for the com.progamma framework's function library, which no registry serves: only the
// functions that ValleRio calls.
package com.progamma;

import java.util.Date;

public class IDL
{
	public static IDVariant ToString(IDVariant Value)
	{
		return(new IDVariant(Value.stringValue()));
	}

	/* Argument n replaces |n in the message */
	public static IDVariant FormatMessage(IDVariant Message, IDVariant... Args)
	{
		String s = Message.stringValue();
		for(int i=Args.length; i>=1; i--)
			s = s.replace("|" + i, Args[i-1].stringValue());
		return(new IDVariant(s));
	}

	public static IDVariant Now()
	{
		return(new IDVariant(new Date()));
	}
}
