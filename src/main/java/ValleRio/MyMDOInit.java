package ValleRio;

import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Initialisation, metadata and creation of the application's documents by class name.
 */
public class MyMDOInit
{
	/* Runs the document's Init, so a new bound document has its defaults */
	public static void Initialize(IDDocument doc)
	{
		try
		{
			doc.Init();
		}
		catch(Exception e)
		{
			System.err.println("[MyMDOInit.Initialize] Exception while initializing document: "+e);
		}
	}

	public static DOMDObj GetMetaData(String ClassName)
	{
		switch(ClassName)
		{
			case "EvaParametri": return(EvaParametri.GetDOMD_EvaParametri());
			case "ApplicationCache": return(ApplicationCache.GetDOMD_ApplicationCache());
			case "NGTAPPLICAZIONI": return(NGTAPPLICAZIONI.GetDOMD_NGTAPPLICAZIONI());
			default: return(null);
		}
	}

	public static IDDocument CreateDocument(String ClassName)
	{
		switch(ClassName)
		{
			case "EvaParametri": return(new EvaParametri());
			case "ApplicationCache": return(new ApplicationCache());
			case "NGTAPPLICAZIONI": return(new NGTAPPLICAZIONI());
			default: return(null);
		}
	}
}
