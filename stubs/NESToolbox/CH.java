// Stand-in for the NESToolbox component's collection helpers, which no registry serves: only the
// member that ValleRio calls.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

public class CH
{
	/* The document at the 0-based Position, null past the end */
	public static IDDocument getAtPosition(IDCollection Coll, IDVariant Position, Object MainFrm, IMDBObj IMDB)
	{
		int p = Position.intValue();
		return(p >= 0 && p < Coll.Count() ? Coll.get(p) : null);
	}
}
