// Stand-in for the com.progamma framework's document collection, which no registry serves: a list of
// documents read by 0-based position, with the members that ValleRio calls.
package com.progamma.doc;

import java.util.ArrayList;

public class IDCollection extends ArrayList<IDDocument>
{
	public Object	MainFrm;
	public Object	IMDB;

	public void Clear()
	{
		clear();
	}

	public void ClearSort()
	{
	}

	public int Count()
	{
		return(size());
	}

	public void set_MainFrm(Object mainfrm)
	{
		MainFrm = mainfrm;
	}

	public void set_imdb(Object imdb)
	{
		IMDB = imdb;
	}
}
