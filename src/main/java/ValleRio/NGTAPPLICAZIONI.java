/*
 * Holds one NGT_APPLICAZIONI row as a framework document with a single property, KORDAPP, kept in
 * the base class's aVars slots. Binding through SetMainFrm allocates those slots and runs
 * initialisation once. After that, GetDBObj hands out the application's Qualibus connection for
 * the base class's loading to use. The shared metadata marks KORDAPP as the non-null primary key,
 * so the base class's default select and key lookup work on that one column.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Document of one row of NGT_APPLICAZIONI, keyed by KORDAPP.
 */
public class NGTAPPLICAZIONI extends IDDocument
{
	private MyWebEntryPoint	MainFrm;
	private IMDBObj	IMDB;

	/* PROPERTIES */
	static public int NGTAPPLICAZIONI_KORDAPP = 1;

	/**
	 * MAX_VARS+BASE_VARS sizes aVars, and property n lives at aVars[n-1], so KORDAPP (index 1)
	 * uses slot 0.
	 */
	public static	int MAX_VARS=1;
	public static	int BASE_VARS=0;

	public IDVariant getKORDAPP()
	{
		return(GetPropDirect(NGTAPPLICAZIONI_KORDAPP));
	}

	public void setKORDAPP(IDVariant NewValue)
	{
		ChangePropDirect(NGTAPPLICAZIONI_KORDAPP, NewValue, false);
	}

	public NGTAPPLICAZIONI()
	{};									// Default constructor 

	/**
	 * With a null w the document stays unbound, and aVars stays unallocated, until SetMainFrm is
	 * called.
	 */
	public NGTAPPLICAZIONI(MyWebEntryPoint w, IMDBObj imdb)
	{
		if(w != null)
			SetMainFrm(w, imdb);
	}

	/* Routine che viene chiamata dal Framework per passare al documento MainFrm e IMDB */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// A later call takes a new IMDB only when it holds more tables: one bound with 0 tables is
		// replaced by one with 1, while an equal or smaller one is ignored. MainFrm keeps the
		// first value it was given.
		boolean	IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if(MainFrm == null || IMDBChanged)
		{
			if(MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Slots are allocated and Initialize runs only on the first binding, so rebinding
			// never resets the property values.
			if(aVars == null)
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object	GetMainFrm()
	{
		return(MainFrm);
	}

	public Object GetIMDB()
	{
		return(IMDB);
	}

	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// If opening the connection throws, the base class's answer is returned instead.
			return (Open)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
		}
		catch(Exception e)
		{
			return(super.GetDBObj(Open));
		}
	}

	static private DOMDObj MDONGTAPPLICAZIONI;				// MetaDATA Class Object singleton

	public static synchronized DOMDObj GetDOMD_NGTAPPLICAZIONI()
	{
		// Built once and shared by every instance; synchronized so that concurrent first calls
		// still build a single object.
		if(MDONGTAPPLICAZIONI != null) return(MDONGTAPPLICAZIONI);
		MDONGTAPPLICAZIONI = new DOMDObj();
		MDONGTAPPLICAZIONI.ObjTag = "NGTAPPLICAZIONI";
		MDONGTAPPLICAZIONI.UIName = "NGT APPLICAZIONI";
		MDONGTAPPLICAZIONI.DBCode = "NGT_APPLICAZIONI";

		MDONGTAPPLICAZIONI.SetNumProp(1);
		MDONGTAPPLICAZIONI.SetNumOtherProp(0);

		DOMDProp MDP = new DOMDProp();
		MDONGTAPPLICAZIONI.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "KORDAPP";
		MDP.Name = "KORDAPP";
		MDP.UIName = "KORDAPP";
		MDP.DataType = 3;
		MDP.DBCode = "KORDAPP";
		// PK makes LoadFromDB match on KORDAPP, and Nullable false makes validation flag an empty
		// KORDAPP.
		MDP.PK = true;
		MDP.Nullable = false;

		MDONGTAPPLICAZIONI.SetNumColl(0);

		return(MDONGTAPPLICAZIONI);
	}

	public DOMDObj GetMD()
	{
		DOMDObj	md = GetDOMD_NGTAPPLICAZIONI();
		// The shared singleton is passed with the main form to IOTConnector before it is returned.
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
		return(md);
	}
}
