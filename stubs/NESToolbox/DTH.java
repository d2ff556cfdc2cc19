// Stand-in for the NESToolbox component's date helpers, which no registry serves: only the member
// that ValleRio calls.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

public class DTH
{
	/* True while Date lies less than Amount intervals ("s", "n" minutes, "h", "d") before now */
	public static boolean isYoungerThan(IDVariant Date, IDVariant Interval, IDVariant Amount, Object MainFrm, IMDBObj IMDB)
	{
		long ms;
		switch(Interval.stringValue())
		{
			case "s": ms = 1000L; break;
			case "n": ms = 60000L; break;
			case "h": ms = 3600000L; break;
			case "d": ms = 86400000L; break;
			default: throw new IllegalArgumentException("Unknown interval " + Interval);
		}
		return(System.currentTimeMillis() - Date.dateValue().getTime() < Amount.intValue() * ms);
	}
}
