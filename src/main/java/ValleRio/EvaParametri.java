/*
 * Defines a framework document for the EVA_PARAMETRI table, with five properties read and written
 * by index through GetPropDirect and ChangePropDirect. The metadata for these properties, their
 * database columns and the key lookup is built once into a static object that every instance
 * shares. An instance needs its main frame and IMDB, given through the constructor or SetMainFrm,
 * before it has property storage and before its frame-backed helpers return anything but null. The
 * static factory either constructs the class directly or, when a replacement class name is set,
 * asks the application or a named component for it; getInstance loads the row whose LOCK is 'X'.
 */
package ValleRio;

import NESToolbox.CH;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.util.HashMap;
import java.util.LinkedList;

public class EvaParametri extends IDDocument
{
	/**
	 * Set only by the first SetMainFrm call that finds it null; later calls never replace it. The
	 * DB, helper and list methods below all read through it.
	 */
	private MyWebEntryPoint	MainFrm;
	/**
	 * Replaced by SetMainFrm only when a non-null IMDB is given and none is held or the new one
	 * reports a larger DBSize.
	 */
	private IMDBObj	IMDB;
	
	/**
	 * While null, CreateEvaParametri constructs EvaParametri itself; SetClassName changes it for
	 * every later factory call.
	 */
	private static String ClassName = null;					// If not null, name of the class that replaces this one in the class factory

	/* PROPERTIES */
	static public int EVAPARAMETRI_HIDEDATA = 1;
	/**
	 * Indices start at 1 and match the positions passed to SetProp in GetDOMD_EvaParametri;
	 * SetPropByIndex dispatches on them.
	 */
	static public int EVAPARAMETRI_SHOEVELIROCO = 2;
	static public int EVAPARAMETRI_LOCK = 3;
	static public int EVAPARAMETRI_IMPEDIRIAPER = 4;
	static public int EVAPARAMETRI_IMPEDIELIMIN = 5;
	
	/**
	 * SetMainFrm allocates aVars with MAX_VARS+BASE_VARS entries, five here, one per property.
	 */
	public static	int MAX_VARS=5;
	public static	int BASE_VARS=0;

	/* COLLECTION CONSTANTS */
	static public int BASE_COLLS = 0;
	/* END OF COLLECTION CONSTANTS */
	
	public IDVariant getHIDEDATA()
	{
		// Each getter and setter pair reads or writes the slot of its own index constant.
		return(GetPropDirect(EVAPARAMETRI_HIDEDATA));
	}

	public void setHIDEDATA(IDVariant NewValue)
	{
		ChangePropDirect(EVAPARAMETRI_HIDEDATA, NewValue, false);
	}
	
	public IDVariant getSHOEVELIROCO()
	{
		return(GetPropDirect(EVAPARAMETRI_SHOEVELIROCO));
	}

	public void setSHOEVELIROCO(IDVariant NewValue)
	{
		ChangePropDirect(EVAPARAMETRI_SHOEVELIROCO, NewValue, false);
	}
	
	public IDVariant getLOCK()
	{
		return(GetPropDirect(EVAPARAMETRI_LOCK));
	}

	public void setLOCK(IDVariant NewValue)
	{
		ChangePropDirect(EVAPARAMETRI_LOCK, NewValue, false);
	}
	
	public IDVariant getIMPEDIRIAPER()
	{
		return(GetPropDirect(EVAPARAMETRI_IMPEDIRIAPER));
	}

	public void setIMPEDIRIAPER(IDVariant NewValue)
	{
		ChangePropDirect(EVAPARAMETRI_IMPEDIRIAPER, NewValue, false);
	}
	
	public IDVariant getIMPEDIELIMIN()
	{
		return(GetPropDirect(EVAPARAMETRI_IMPEDIELIMIN));
	}

	public void setIMPEDIELIMIN(IDVariant NewValue)
	{
		ChangePropDirect(EVAPARAMETRI_IMPEDIELIMIN, NewValue, false);
	}
	

	/**
	 * Does nothing for this document.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	
	/**
	 * Leaves MainFrm, IMDB and aVars unset until SetMainFrm runs.
	 */
	public EvaParametri()
	{};									// Default constructor 
	
	public EvaParametri(MyWebEntryPoint w, IMDBObj imdb)
	{
		// With a null frame nothing is wired, so the object is in the same state as after the
		// default constructor.
		if(w != null)
			SetMainFrm(w, imdb);
	}

	/* Routine che viene chiamata dal Framework per passare al documento MainFrm e IMDB */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// For example, held DBSize 3 and new DBSize 5 gives true, while a new DBSize of 3 gives
		// false, as does a null imdb.
		boolean	IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		
		// Runs on the first wiring or on an IMDB change; repeating a call with the same objects
		// does nothing.
		if(MainFrm == null || IMDBChanged)
		{
			// A later call that only changes the IMDB keeps the original frame and replaces IMDB
			// alone.
			if(MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;

			// Storage allocation and MyMDOInit.Initialize happen once per instance, on the first
			// wiring.
			if(aVars == null)
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			
			// Propago ai dipendenti
			DOMDObj	MD = GetMD();
			// Collection indices run from 1 to GetNumColl, and GetDOMD_EvaParametri sets that
			// count to 0.
			for(int i=1; i<=MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			
			// The base class is told last, after the local fields and collections already hold the
			// new frame and IMDB.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	/* Routine che restituisce il MainFrm*/
	public Object	GetMainFrm()
	{
		return(MainFrm);
	}

	/* Routine che restituisce il docHelper del MainFrm */
	public IDDocHelper GetDocHelper()
	{
		// Returns null before the document is wired to a frame; the same guard applies to the list
		// and cache getters below.
		if(MainFrm != null)
			return(MainFrm.DocHelper);
		else
			return(null);
	}
	
	/* Routine che restituisce l'IMDB*/
	public Object GetIMDB()
	{
		return(IMDB);
	}

	
	public void RefreshUI()
	{
		if(MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList()
	{
		if(MainFrm != null)
			return(MainFrm.DOModifiedList);
		else
			return(null);
	}
	
	public HashMap GetSchemaCache()
	{
		if(MainFrm != null)
			return(MainFrm.SchemaCache);
		else
			return(null);
	}
	
	
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// Open picks DBO(), otherwise GetDB(); any exception, including the one thrown when
			// MainFrm is still null, falls back to the base class connection.
			return (Open)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
		}
		catch(Exception e)
		{
			return(super.GetDBObj(Open));
		}
	}
	
	/**
	 * Shared by all instances and created lazily by GetDOMD_EvaParametri.
	 */
	static private DOMDObj MDOEvaParametri;				// MetaDATA Class Object singleton
	
	/* Routine che crea e definisce il MetaData del nostro documento; in caso la MD sia gia' valorizzata, viene restituita */
	public static synchronized DOMDObj GetDOMD_EvaParametri()
	{
		// Inside this synchronized method the check lets the build run once; later calls return
		// the same object, so a change made to it affects every instance.
		if(MDOEvaParametri != null) return(MDOEvaParametri);
		MDOEvaParametri = new DOMDObj();
		MDOEvaParametri.ObjTag = "EvaParametri";
		MDOEvaParametri.ObjGUID = "0804E905-B1AC-45A9-B3E8-02927FE8AFE1";
		MDOEvaParametri.UIName = "Eva Parametri";
		MDOEvaParametri.Services = 0;
		MDOEvaParametri.BaseProps = 0;
		MDOEvaParametri.BaseOtherProps = 0;
		MDOEvaParametri.BaseColls = 0;
		MDOEvaParametri.DBCode = "EVA_PARAMETRI";
		MDOEvaParametri.DBSchema = "QualibusSandbox..";
		MDOEvaParametri.SequenceCode = "EVA_PARAMETRI_$F";
		MDOEvaParametri.DBType = 256;
		
		// Registers the lookup keyed on LOCK, the only property marked PK below.
		MDOEvaParametri.AddQuery("5B6B6E7D-EDEC-4F82-A040-BA2E9E2C2C19", "EVAPARAMETRI_PK", "select 1 from EVA_PARAMETRI where LOCK=~~LOCK~~", "~~!LOCK~~=~~LOCK~~", 1);

		// Five properties, at indices 1 to 5, matching the EVAPARAMETRI_ constants.
		MDOEvaParametri.SetNumProp(5);
		MDOEvaParametri.SetNumOtherProp(0);

		// Each property object is registered at its slot and then filled in, with Index repeating
		// the slot number.
		DOMDProp MDP = new DOMDProp();
		MDOEvaParametri.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "HIDEDATA";
		MDP.Name = "HIDEDATA";
		MDP.UIName = "HIDE DATA";
		MDP.GUID = "C77CDD6C-F89A-414D-8433-E1CD3663BB7A";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		// DBCode gives the table column each property maps to.
		MDP.DBCode = "HIDE_DATA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDOEvaParametri.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "SHOEVELIROCO";
		MDP.Name = "SHOWEVENTILINKROWCOLOR";
		MDP.UIName = "SHOW EVENTI LINK ROW COLOR";
		MDP.GUID = "65162F59-526D-406A-A24A-2C220A17E1BF";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_EVENTI_LINK_ROW_COLOR";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDOEvaParametri.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "LOCK";
		MDP.Name = "LOCK";
		MDP.UIName = "LOCK";
		MDP.GUID = "83D4C483-9FFB-4762-A17C-67A1213D86E2";
		MDP.Visible = true;
		// LOCK's domain offers only X, the value InitDefaults assigns and the one getInstance
		// filters on.
		MDP.Domain = "\"X\",\"X\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "LOCK";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDOEvaParametri.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IMPEDIRIAPER";
		MDP.Name = "IMPEDISCIRIAPERTURA";
		MDP.UIName = "IMPEDISCI RIAPERTURA";
		MDP.GUID = "9B67ADF9-4A17-4C76-B177-E0656ED83038";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IMPEDISCI_RIAPERTURA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDOEvaParametri.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IMPEDIELIMIN";
		MDP.Name = "IMPEDISCIELIMINAZIONE";
		MDP.UIName = "IMPEDISCI ELIMINAZIONE";
		MDP.GUID = "2FDF92D0-2361-4F96-B51F-C255A7878BDF";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IMPEDISCI_ELIMINAZIONE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		// No collections, so the propagation loop in SetMainFrm has nothing to visit.
		MDOEvaParametri.SetNumColl(0);

		return(MDOEvaParametri);
	}

	/* Restituisce la ME del documento istanziato (this) */
	public DOMDObj GetMD()
	{
		// On every call the shared metadata is passed, with this instance's frame, to
		// IOTConnector.InitMetadata before being returned.
		DOMDObj	md = GetDOMD_EvaParametri();
		
		/* Inizializzo alcune informazioni di contestualizzazione */
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
		
		return(md);
	}
	
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			// Any exception is printed to standard error and null is returned instead.
			return(MyMDOInit.GetMetaData(ClassName));
		}
		catch(Exception e)
		{
			System.err.println("[EvaParametri.GetMD] Exception while computing MetaData: "+e);
			return(null);
		}
	}
	
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// Tries MyMDOInit first, then the frame's own factory; the result is wired to this
			// document's frame and IMDB, and any exception yields null after a message on standard
			// error.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return(d);
		}
		catch(Exception e)
		{
			System.err.println("[EvaParametri.CreateDocument] Exception while creating document: "+e);
			return(null);
		}
	}
	
        public void InitDefaults()
        {
        	// Four flags start as "N", and LOCK as "X", its only allowed value. The base defaults are applied after these.
        	setHIDEDATA(new IDVariant("N"));
        	setSHOEVELIROCO(new IDVariant("N"));
        	setLOCK(new IDVariant("X"));
        	setIMPEDIRIAPER(new IDVariant("N"));
        	setIMPEDIELIMIN(new IDVariant("N"));	
        	
                super.InitDefaults();
        }
        
	public void Init() throws Exception
	{
		// Defaults are set before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}

	/* Accesso alle varie propieta' */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// An index outside 1 to 5 goes to the base class.
		if(Idx == EVAPARAMETRI_HIDEDATA)
			setHIDEDATA(NewValue);
		else if(Idx == EVAPARAMETRI_SHOEVELIROCO)
			setSHOEVELIROCO(NewValue);
		else if(Idx == EVAPARAMETRI_LOCK)
			setLOCK(NewValue);
		else if(Idx == EVAPARAMETRI_IMPEDIRIAPER)
			setIMPEDIRIAPER(NewValue);
		else if(Idx == EVAPARAMETRI_IMPEDIELIMIN)
			setIMPEDIELIMIN(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		// Delegates directly; the metadata declares no other properties.
		return(super.GetOtherPropByIndex(Idx));
	}
	
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return(super.GetCollByIndex(Idx));
	}
	

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		/* Usa il codice standard del framework */
	}
	
	/*
	 *	Permette di dare una definizione custom alla query da utilizzare per trovare il documento corrispondente
	 *	alla chiave specificata.
	 *	SqlText	-	Array di 6 SQL parziali composti da SELECT FROM WHERE GROUPBY ORDERBY e anonimi;
	 *				se il primo pezzo e' null viene usato il codice standard del framework
	 *	SQLStmt - Frase sql completa che verra' eseguita; equivale alla concatenazione di tutte le SqlText (eg. "select ... from ... where ...")
	 *	ColAssignment	-	Elenco di colonne da leggere (ogni cella di tipo ColumnAssignment)
	 *	Coll - Collection nella quale verranno valorizzati i documenti corrispondenti ai records trovati
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[]	SqlText = new String[6];

		/* Guardo se la query e' stata specificata */
		if(SqlText[0] == null)
		{
			// The base class builds and sets the statement whenever no custom first piece is
			// given.
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		/* Compongo il select a partire dai pezzi */
		StringBuffer	SQL = new StringBuffer();
		for(int i=0; i<6; i++)
		{
			if(SqlText[i] == null) continue;
			SQL.append(SqlText[i]);
			/* Dopo la clausola WHERE si puo' specificare una frase aggiuntiva che
			   viene concatenata a quella standard */
			if(i == 2)
			{
				IDVariant AddWC = new IDVariant();
				DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
				if(AddWC.stringValue().length() > 0)
				{
					if(SqlText[i].length() == 0)
						SQL.append(" where ");
					else
						SQL.append(" and ");
					SQL.append(AddWC);
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	
	/* Routine che controlla con quale parametro viene attivata */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Validation is left entirely to MDOInit for every reason code.
		MDOInit.InternalValidate(this, Reason, bError);
	}
	
	public String GetDBExpr(int PropIdx)
	{
		// Returns an empty string for any property index.
		return("");
	}
	
	
	/*** CLASS FACTORY ***/
	public static EvaParametri CreateEvaParametri()
	{
		// Both overloads pass null for any frame or IMDB not given, ending in the three-argument
		// form.
		return(CreateEvaParametri(null, null));
	}
	public static EvaParametri CreateEvaParametri(Object mainfrm, Object imdb)
	{
		return(CreateEvaParametri(mainfrm, imdb, null));
	}
	
	public static EvaParametri CreateEvaParametri(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		EvaParametri	newobj = null;

		// Without a replacement name the class is built directly; with one, a frame is needed,
		// taken from mainfrmCF when mainfrm is null.
		if(ClassName == null)
			newobj = new EvaParametri((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else
		{
			if(mainfrm == null)
				mainfrm = mainfrmCF;
			// When both frames are null, the factory returns null.
			if(mainfrm != null)
			{
				IWebEntryPoint	app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application; otherwise the text before
				// the last dot names the component and the rest the class, so "Comp.Other" gives
				// component "Comp" and class "Other".
				if(ClassName.lastIndexOf('.') == -1)
					newobj = (EvaParametri)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint	cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null)
						newobj = (EvaParametri)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						// When the component is not found, a message and the class name are logged
						// and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateEvaParametri", "Can't find component " + CompNameSpace + " while handling EvaParametri class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}

		return(newobj);
	}
	/**
	 * Synchronized so the name switch is set under the class lock; it affects every factory call
	 * that follows.
	 */
	public synchronized static void SetClassName(String cn)
	{
		ClassName = cn;								
	}

	
	/**
	 * Edits Concept on the shared metadata, so the change is seen by every instance; PropIdx uses
	 * the 1-based property indices.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj	MD = GetDOMD_EvaParametri();
		DOMDProp	MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) 
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	public com.progamma.is.WebForm Show(int OpenAs)
	{
		// The form name comes from metadata but OnShow may change it; an empty name returns null
		// and no form is opened.
		DOMDObj MD = this.GetMD();
		IDVariant FormName = new IDVariant(MD.FormName);
		OnShow(FormName);
		if (FormName.stringValue().length() > 0)
			return(com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)this.GetMainFrm(),
													(IMDBObj)this.GetIMDB(), FormName.stringValue(), OpenAs, 
													this));
		else
			return(null);
	}
	

	public static boolean IsMyInstance(Object obj)
	{
		return(obj instanceof EvaParametri);
	}
	/**
	 * When FullName is false and the class has a package, the package prefix and its dot are
	 * removed, so "ValleRio.EvaParametri" becomes "EvaParametri".
	 */
	public static String GetClassName(boolean FullName)
	{
		//ritorna il nome del package se fullName=true oppure il solo nome della classe se fullName=false
		return (FullName) ? EvaParametri.class.getName() : 
				(Glb.ClassWithPackage(EvaParametri.class) ? EvaParametri.class.getName().substring(EvaParametri.class.getPackage().getName().length()+1)
		: EvaParametri.class.getName());
	}
	
	
	/**
	 * Passes the query result to the frame's DocHelper when one is set, otherwise does nothing;
	 * OnGetNamedPropertyDefinition below follows the same rule.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		if(MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if(MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	public static EvaParametri getInstance(
			MyWebEntryPoint MainFrm,
			com.progamma.IMDBObj IMDB){
			try {
					// A new, empty collection receives the loaded rows.
					IDCollection v_EVAPARAMETRI = new IDCollection();
					v_EVAPARAMETRI.Clear();
					v_EVAPARAMETRI.ClearSort();
					EvaParametri _doc = new EvaParametri(MainFrm, IMDB);
					// The filter selects rows whose LOCK is 'X', the only value its domain allows.
					_doc.LoadCollectionBE(v_EVAPARAMETRI, false, 0, "(LOCK = 'X')");
					// A count other than 1 only adds a message carrying the count; execution
					// continues and position 0 is still read.
					if(v_EVAPARAMETRI.Count() != 1){
						MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("unexpected number (|1) of  eva Parametri records found, this should not happen"), new IDVariant(v_EVAPARAMETRI.Count())).stringValue(), 999, 1);
					}
					
	return((EvaParametri)(CH.getAtPosition(v_EVAPARAMETRI, new IDVariant(0L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)));
				
				}
			catch(Exception _e){
				// Any exception is reported through the frame's error object, and the method then
				// returns null.
				MainFrm.ErrObj.ProcError("EvaParametri", "getInstance", _e);
			}
			return null;
	}
	

}
