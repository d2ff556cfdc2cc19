// Stand-in for the com.progamma framework's variant value, which no registry serves: only the
// members that ValleRio and the other stand-ins call.
package com.progamma;

import java.util.Date;
import java.util.Objects;

public class IDVariant
{
	private Object	Value;										// null when empty; whole numbers are held as Long

	public IDVariant()
	{
	}

	public IDVariant(long NewValue)
	{
		Value = NewValue;
	}

	/* Text, a date, a copy of another IDVariant or a value read from the database */
	public IDVariant(Object NewValue)
	{
		set(NewValue);
	}

	public void set(Object NewValue)
	{
		if(NewValue instanceof IDVariant)
			NewValue = ((IDVariant)NewValue).Value;
		if(NewValue instanceof Integer || NewValue instanceof Short || NewValue instanceof Byte)
			NewValue = ((Number)NewValue).longValue();
		Value = NewValue;
	}

	public boolean isNull()
	{
		return(Value == null);
	}

	public String stringValue()
	{
		return(Value == null ? "" : Value.toString());
	}

	public int intValue()
	{
		if(Value == null)
			return(0);
		return(Value instanceof Number ? ((Number)Value).intValue() : Integer.parseInt(stringValue().trim()));
	}

	public Object toObject()
	{
		return(Value);
	}

	public Date dateValue()
	{
		return((Date)Value);
	}

	/* 0 for equal values, below 0 when this one comes first; empty equals only empty and comes first */
	public int compareTo(IDVariant Other, boolean CaseSensitive)
	{
		Object o = Other.Value;
		if(Value == null || o == null)
			return((Value == null ? 0 : 1) - (o == null ? 0 : 1));
		if(Value instanceof Number && o instanceof Number)
			return(Double.compare(((Number)Value).doubleValue(), ((Number)o).doubleValue()));
		if(Value instanceof Date && o instanceof Date)
			return(((Date)Value).compareTo((Date)o));
		return(CaseSensitive ? stringValue().compareTo(Other.stringValue()) : stringValue().compareToIgnoreCase(Other.stringValue()));
	}

	public boolean equals(Object Other)
	{
		return(Other instanceof IDVariant && compareTo((IDVariant)Other, true) == 0);
	}

	public int hashCode()
	{
		return(Value instanceof Number ? Double.hashCode(((Number)Value).doubleValue()) : Objects.hashCode(Value));
	}

	public String toString()
	{
		return(stringValue());
	}
}
