// The framework's part: constructs the entry point from the settings and calls the jobs.
// Arguments: the kordapps to look up.
import ValleRio.ApplicationCache;
import ValleRio.EvaParametri;
import ValleRio.MyWebEntryPoint;
import ValleRio.NGTAPPLICAZIONI;

import com.progamma.IDVariant;

public class Example
{
	public static void main(String[] args)
	{
		MyWebEntryPoint w = new MyWebEntryPoint();
		// getInstance returns null when EVA_PARAMETRI has no row, as EvaParametriTest checks, so
		// the settings are printed only when a row was read.
		EvaParametri p = EvaParametri.getInstance(w, w.IMDB);
		if(p != null)
			System.out.println("EVA_PARAMETRI: HIDEDATA=" + p.getHIDEDATA() + " SHOEVELIROCO=" + p.getSHOEVELIROCO() + " LOCK=" + p.getLOCK()
					+ " IMPEDIRIAPER=" + p.getIMPEDIRIAPER() + " IMPEDIELIMIN=" + p.getIMPEDIELIMIN());
		ApplicationCache cache = ApplicationCache.CreateApplicationCache(w, w.IMDB);
		for(String a : args)
		{
			// Each argument must be a whole number: Long.parseLong throws on anything else, ending
			// the run before messages and errors are printed.
			NGTAPPLICAZIONI app = cache.getNGTAPPLICAZIONI(new IDVariant(Long.parseLong(a)));
			// A null result means no row matched, and the reason then shows up among the messages
			// printed below.
			System.out.println("kordapp " + a + ": " + (app == null ? "null" : "NGT_APPLICAZIONI row KORDAPP=" + app.getKORDAPP()));
		}
		// Messages and errors are read after all lookups, so they hold the reports from
		// getInstance and from every lookup, in the order they were added.
		for(String m : w.DTTObj.Messages)
			System.out.println("message " + m);
		for(String e : w.ErrObj.Errors)
			System.out.println("error " + e);
	}
}
