// Stand-in for the com.progamma framework's document metadata, which no registry serves: the members
// that ValleRio calls, with properties indexed from 1.
package com.progamma.doc;

import java.util.LinkedList;

public class DOMDObj
{
	public String	ObjTag;
	public String	ObjGUID;
	public String	UIName;
	public int	Services;
	public int	BaseProps;
	public int	BaseOtherProps;
	public int	BaseColls;
	public String	DBCode;
	public String	DBSchema;
	public String	SequenceCode;
	public int	DBType;
	public String	FormName;									// the form that Show opens; null for none

	public final LinkedList<String[]>	Queries = new LinkedList<>();
	private DOMDProp[]	Props = new DOMDProp[0];
	private DOMDProp[]	OtherProps = new DOMDProp[0];
	private int	NumColl;

	public void AddQuery(String GUID, String Name, String SQL, String Condition, int Type)
	{
		Queries.add(new String[] {GUID, Name, SQL, Condition, String.valueOf(Type)});
	}

	public void SetNumProp(int n)
	{
		Props = new DOMDProp[n];
	}

	public int GetNumProp()
	{
		return(Props.length);
	}

	public void SetProp(int Idx, DOMDProp p)
	{
		Props[Idx-1] = p;
	}

	public DOMDProp GetProp(int Idx)
	{
		return(Props[Idx-1]);
	}

	public void SetNumOtherProp(int n)
	{
		OtherProps = new DOMDProp[n];
	}

	public void SetOtherProp(int Idx, DOMDProp p)
	{
		OtherProps[Idx-1] = p;
	}

	public void SetNumColl(int n)
	{
		NumColl = n;
	}

	public int GetNumColl()
	{
		return(NumColl);
	}
}
