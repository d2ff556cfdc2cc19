// Stand-in for the com.progamma framework's document initialisation and validation, which no registry
// serves: only the members that ValleRio calls.
package com.progamma.doc;

import com.progamma.IDVariant;

public class MDOInit
{
	/* Framework initialisation after the document's own defaults; the stand-in keeps no state */
	public static void Init(IDDocument Doc)
	{
	}

	/* bError becomes true when a property that may not be null holds no value */
	public static void InternalValidate(IDDocument Doc, int Reason, IDVariant bError)
	{
		DOMDObj MD = Doc.GetMD();
		for(int i=1; i<=MD.GetNumProp(); i++)
		{
			IDVariant v = Doc.GetPropDirect(i);
			if(!MD.GetProp(i).Nullable && (v == null || v.isNull()))
				bError.set(Boolean.TRUE);
		}
	}
}
